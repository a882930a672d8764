/*
 * Stand-in for the ConvenientBanner SDK (not the vendor's code): told the position of the banner
 * page the user tapped.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
