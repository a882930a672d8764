/*
 * Stand-in for the ConvenientBanner SDK (not the vendor's code): makes a new Holder for each page
 * the banner builds.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {

    Holder createHolder();
}
