/*
 * Builds a home page list of two to four sections from one HomePageBean.DataBean: a slide section
 * from third, a banner from fourth, then an exercise section and a briefing section. A section for
 * third or fourth appears only when that list is non-empty. getItemCount chooses the section
 * count. getItemViewType turns position p into type p+1. onCreateViewHolder and onBindViewHolder
 * each re-test the emptiness of third and fourth to decide which holder a type number means, so
 * these methods must change together. Each navigating click first reads "login_store_id" from
 * MyApplication.sp and opens a screen only when that value is non-empty.
 */
package com.bridarex.payment.fragment.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activitydata.briefing.BriefingActivity;
import com.bridarex.payment.activityhome.service.ServiceActivity;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bridarex.payment.fragment.webview.WebviewActivity;
import com.bridarex.payment.utils.OldTimeUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts each holder to the class that
 * onCreateViewHolder chose for the same type number.
 */
public class HomePageTwoAdapter extends RecyclerView.Adapter {

    /**
     * These values are positions plus one, not fixed section kinds: HOME_PAGE1 selects the slide,
     * the banner or the exercise holder depending on which of third and fourth are empty.
     */
    public static final int HOME_PAGE1 = 1;
    public static final int HOME_PAGE2 = 2;
    public static final int HOME_PAGE3 = 3;
    public static final int HOME_PAGE4 = 4;

    private final LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Every method reads third, fourth, fourthtg, five and thirdicon from this one object at call
     * time, so the section layout follows its current contents.
     */
    private HomePageBean.DataBean dataBean;

    public HomePageTwoAdapter(Context context, HomePageBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
        //得到LayoutInflater对象
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * 创建view （inflater xml） return viewholder(itemView)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if no branch matches the viewType; getItemCount keeps types within the range
        // each branch handles.
        RecyclerView.ViewHolder holder = null;
        List<HomePageBean.DataBean.ThirdBean> third = dataBean.third;
        List<HomePageBean.DataBean.FourthBean> fourth = dataBean.fourth;
        // Branch table by emptiness: both lists empty gives exercise and briefing; only fourth
        // present gives banner, exercise and briefing; only third present gives slide, exercise
        // and briefing; both present gives all four sections.
        if (third.size() == 0 || third == null) {
            if (fourth.size() == 0 || fourth == null) {
                if (viewType == HOME_PAGE1) {
                    // Inflated with no parent view, so the item root's layout_* attributes from
                    // XML are not applied and RecyclerView supplies default layout parameters.
                    holder = new ExerciseViewHolder(context, mLayoutInflater.inflate(R.layout.exercise_homepage_item, null));
                } else if (viewType == HOME_PAGE2) {
                    holder = new BriefingViewHolder(context, mLayoutInflater.inflate(R.layout.briefing_homepage_item, null));
                }
            } else {
                if (viewType == HOME_PAGE1) {
                    holder = new BroadcastViewHolder(context, mLayoutInflater.inflate(R.layout.broadcast_homepage_item, null));
                } else if (viewType == HOME_PAGE2) {
                    holder = new ExerciseViewHolder(context, mLayoutInflater.inflate(R.layout.exercise_homepage_item, null));
                } else if (viewType == HOME_PAGE3) {
                    holder = new BriefingViewHolder(context, mLayoutInflater.inflate(R.layout.briefing_homepage_item, null));
                }
            }

        } else {
            if (fourth.size() == 0 || fourth == null) {
                if (viewType == HOME_PAGE1) {
                    holder = new TopSlideViewHolder(context, mLayoutInflater.inflate(R.layout.top_slide_homepage_item, null));
                } else if (viewType == HOME_PAGE2) {
                    holder = new ExerciseViewHolder(context, mLayoutInflater.inflate(R.layout.exercise_homepage_item, null));
                } else if (viewType == HOME_PAGE3) {
                    holder = new BriefingViewHolder(context, mLayoutInflater.inflate(R.layout.briefing_homepage_item, null));
                }
            } else {
                if (viewType == HOME_PAGE1) {
                    holder = new TopSlideViewHolder(context, mLayoutInflater.inflate(R.layout.top_slide_homepage_item, null));
                } else if (viewType == HOME_PAGE2) {
                    holder = new BroadcastViewHolder(context, mLayoutInflater.inflate(R.layout.broadcast_homepage_item, null));
                } else if (viewType == HOME_PAGE3) {
                    holder = new ExerciseViewHolder(context, mLayoutInflater.inflate(R.layout.exercise_homepage_item, null));
                } else if (viewType == HOME_PAGE4) {
                    holder = new BriefingViewHolder(context, mLayoutInflater.inflate(R.layout.briefing_homepage_item, null));
                }
            }

        }
        return holder;
    }

    //绑定viewholder 与 数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Repeats the branch structure of onCreateViewHolder; if the two ever disagree, a cast
        // below meets the wrong holder class and throws ClassCastException.
        List<HomePageBean.DataBean.ThirdBean> third = dataBean.third;
        List<HomePageBean.DataBean.FourthBean> fourth = dataBean.fourth;
        if (third.size() == 0 || third == null) {
            if (fourth.size() == 0 || fourth == null) {
                // getItemViewType returns position+1, so position 0 matches HOME_PAGE1 here.
                if (getItemViewType(position) == HOME_PAGE1) {
                    ((ExerciseViewHolder) holder).setData(dataBean.fourthtg.list);
                } else if (getItemViewType(position) == HOME_PAGE2) {
                    ((BriefingViewHolder) holder).setData(dataBean.five);
                }
            } else {
                if (getItemViewType(position) == HOME_PAGE1) {
                    ((BroadcastViewHolder) holder).setData(fourth);
                } else if (getItemViewType(position) == HOME_PAGE2) {
                    ((ExerciseViewHolder) holder).setData(dataBean.fourthtg.list);
                } else if (getItemViewType(position) == HOME_PAGE3) {
                    ((BriefingViewHolder) holder).setData(dataBean.five);
                }
            }

        } else {
            if (fourth.size() == 0 || fourth == null) {
                if (getItemViewType(position) == HOME_PAGE1) {
                    ((TopSlideViewHolder) holder).setData(third);
                } else if (getItemViewType(position) == HOME_PAGE2) {
                    ((ExerciseViewHolder) holder).setData(dataBean.fourthtg.list);
                } else if (getItemViewType(position) == HOME_PAGE3) {
                    ((BriefingViewHolder) holder).setData(dataBean.five);
                }
            } else {
                if (getItemViewType(position) == HOME_PAGE1) {
                    ((TopSlideViewHolder) holder).setData(third);
                } else if (getItemViewType(position) == HOME_PAGE2) {
                    ((BroadcastViewHolder) holder).setData(fourth);
                } else if (getItemViewType(position) == HOME_PAGE3) {
                    ((ExerciseViewHolder) holder).setData(dataBean.fourthtg.list);
                } else if (getItemViewType(position) == HOME_PAGE4) {
                    ((BriefingViewHolder) holder).setData(dataBean.five);
                }
            }

        }

    }

    //得到数据的总数
    @Override
    public int getItemCount() {
        // Adds one section for each non-empty list to the two fixed sections. For example, third
        // with 2 items and fourth empty gives 3: slide, exercise, briefing.
        int count = 0;
        List<HomePageBean.DataBean.ThirdBean> third = dataBean.third;
        List<HomePageBean.DataBean.FourthBean> fourth = dataBean.fourth;
        if (third.size() == 0) {
            if (fourth.size() == 0) {
                count = 2;
            } else {
                count = 3;
            }
        } else {
            if (fourth.size() == 0) {
                count = 3;
            } else {
                count = 4;
            }
        }
        return count;
    }

    // 注意 要写return position+1
    @Override
    public int getItemViewType(int position) {
        // Positions 0..count-1 map to types 1..count, which keeps them equal to the HOME_PAGE
        // constants. The type number alone does not say which section it is.
        return position + 1;
    }

    /**
     * Shows up to two entries of third with titles and relative times, beside the icon from
     * dataBean.thirdicon, and makes the whole block open ServiceActivity.
     */
    class TopSlideViewHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private LinearLayout ll_top_main, ll_slide_one, ll_slide_two, ll_slide_hide, ll_hide;
        private ImageView iv_slide_icon;
        private TextView tv_top_title1, tv_top_time1, tv_top_title2, tv_top_time2;

        public TopSlideViewHolder(Context mContext, View view) {
            super(view);
            this.mContext = mContext;
            ll_top_main = view.findViewById(R.id.ll_top_main);
            tv_top_title1 = view.findViewById(R.id.tv_top_title1);
            tv_top_time1 = view.findViewById(R.id.tv_top_time1);
            tv_top_title2 = view.findViewById(R.id.tv_top_title2);
            tv_top_time2 = view.findViewById(R.id.tv_top_time2);
            ll_slide_one = view.findViewById(R.id.ll_slide_one);
            ll_slide_two = view.findViewById(R.id.ll_slide_two);
            ll_slide_hide = view.findViewById(R.id.ll_slide_hide);
            ll_hide = view.findViewById(R.id.ll_hide);
            iv_slide_icon = view.findViewById(R.id.iv_slide_icon);
        }

        public void setData(List<HomePageBean.DataBean.ThirdBean> list) {
            Glide.with(mContext).load(dataBean.thirdicon).into(iv_slide_icon);
            // With exactly one entry, the second row is hidden and only the first title is set;
            // tv_top_time1 is left as it was.
            if (list.size() == 1) {
                ll_slide_two.setVisibility(View.GONE);
                tv_top_title1.setText(list.get(0).title);

            } else if (list.size() >= 1) {
                tv_top_title1.setText(list.get(0).title);
                tv_top_title2.setText(list.get(1).title);
                try {
                    // created_at must match "yyyy-MM-dd HH:mm:ss". OldTimeUtils turns the parsed
                    // date into the display text. If the first item fails to parse, neither time
                    // is set; if only the second fails, the first time is already set.
                    String timeFormatText = OldTimeUtils.getTimeFormatText(OldTimeUtils.stringToDate(list.get(0).created_at, "yyyy-MM-dd HH:mm:ss"));
                    tv_top_time1.setText(timeFormatText);
                    String timeFormatText1 = OldTimeUtils.getTimeFormatText(OldTimeUtils.stringToDate(list.get(1).created_at, "yyyy-MM-dd HH:mm:ss"));
                    tv_top_time2.setText(timeFormatText1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The listener is replaced on each bind, so at most one is active on ll_top_main.
            ll_top_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String store_id = MyApplication.sp.getString("login_store_id", "");
                    if (!TextUtils.isEmpty(store_id)) {
                        Intent intent = new Intent(mContext, ServiceActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    }


    /**
     * Shows the fourth entries as an auto-turning image banner; tapping a page opens that entry's
     * action_url in WebviewActivity.
     */
    class BroadcastViewHolder extends RecyclerView.ViewHolder {

        private Context mContext;
        private ConvenientBanner cb_banner;

        public BroadcastViewHolder(Context mContext, View view) {
            super(view);
            this.mContext = mContext;
            cb_banner = view.findViewById(R.id.cb_banner);
        }

        public void setData(final List<HomePageBean.DataBean.FourthBean> module1data) {
            // Image URLs are added in list order, so banner page i is module1data entry i, which
            // the click listener relies on.
            ArrayList<String> list1 = new ArrayList<>();
            for (int i = 0; i < module1data.size(); i++) {
                list1.add(module1data.get(i).img_url);
            }
            // Pages are drawn by LocalImageHolderView. The banner turns every 5000 ms, shows two
            // indicator drawables centred, and can also be swiped by hand.
            cb_banner.setPages(new CBViewHolderCreator() {
                @Override
                public LocalImageHolderView createHolder() {
                    return new LocalImageHolderView();
                }
            }, list1).setPointViewVisible(true).startTurning(5000).setPageIndicator(new int[]{R.drawable.yuan2, R.drawable.yuan1}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setManualPageable(true);
            cb_banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    String store_id = MyApplication.sp.getString("login_store_id", "");
                    if (!TextUtils.isEmpty(store_id)) {
                        // position is the banner page index, so it indexes module1data directly;
                        // title and action_url go to WebviewActivity under the keys
                        // "me_webview_title" and "me_webview_url".
                        String name = module1data.get(position).title;
                        String url = module1data.get(position).action_url;
                        Intent intent = new Intent(mContext, WebviewActivity.class);
                        intent.putExtra("me_webview_title", name);
                        intent.putExtra("me_webview_url", url);
                        mContext.startActivity(intent);
                    }
                }
            });

        }

    }

    /**
     * Holds the exercise section's two clickable views, ll_exer_jd and tv_exer_more.
     */
    class ExerciseViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_exer_more;
        private LinearLayout ll_exer_jd;
        private Context mContext;

        public ExerciseViewHolder(Context mContext, View view) {
            super(view);
            this.mContext = mContext;
            tv_exer_more = view.findViewById(R.id.tv_exer_more);
            ll_exer_jd = view.findViewById(R.id.ll_exer_jd);
        }

        public void setData(final List<HomePageBean.DataBean.FourthtgBean.ListBean> list4) {
            ll_exer_jd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            tv_exer_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Shows the first entry of five as time, title and description, with a link that opens
     * BriefingActivity.
     */
    class BriefingViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        private TextView tv_briefing_time, tv_briefing_title, tv_briefing_content, tv_briefing_look;

        public BriefingViewHolder(Context mContext, View view) {
            super(view);
            this.mContext = mContext;
            tv_briefing_time = view.findViewById(R.id.tv_briefing_time);
            tv_briefing_title = view.findViewById(R.id.tv_briefing_title);
            tv_briefing_content = view.findViewById(R.id.tv_briefing_content);
            tv_briefing_look = view.findViewById(R.id.tv_briefing_look);
        }

        public void setData(final List<HomePageBean.DataBean.FiveBean> list5) {
            // Needs a non-empty list5; only entry 0 is displayed.
            String created_at = list5.get(0).created_at;
            // With created_at in the form yyyy-MM-dd HH:mm:ss, characters 5 to 9 are MM-dd and
            // characters 11 to 15 are HH:mm, so the label reads "MM-dd HH:mm". The string must
            // have at least 16 characters, or substring throws.
            String substring = created_at.substring(5, 10);
            String substring2 = created_at.substring(11, 16);
            tv_briefing_time.setText(substring + " " + substring2);
            tv_briefing_title.setText(list5.get(0).title);
            tv_briefing_content.setText(list5.get(0).desc);
            tv_briefing_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String store_id = MyApplication.sp.getString("login_store_id", "");
                    if (!TextUtils.isEmpty(store_id)) {
                        Intent intent = new Intent(mContext, BriefingActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Banner page holder: createView builds the ImageView and UpdateUI fills it, so each instance
     * serves one page and createView must run before UpdateUI.
     */
    private class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // FIT_XY stretches the image to fill the page, without keeping its aspect ratio.
            imageView = new ImageView(context);
            //加载图片铺满屏幕
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String adimg) {
            // Loads with the adapter's context field rather than the context argument; adimg is
            // the img_url collected in BroadcastViewHolder.setData.
            Glide.with(HomePageTwoAdapter.this.context).load(adimg).into(imageView);

        }
    }
}
