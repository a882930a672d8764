/*
 * Response model for the home page: a status code, a message and a DataBean that groups several
 * sections, most of them lists of their own record type. The nested types only hold data and have
 * no behavior. Their public snake_case fields carry the names of the response keys, so renaming a
 * field breaks any name-based mapping of the response.
 */
package com.bridarex.payment.fragment.home.bean;

import com.bridarex.payment.network.BaseResponseBody;

import java.util.List;

public class HomePageBean extends BaseResponseBody {

    public int status;
    public String message;
    public DataBean data;

    /**
     * Each field holds one section of the page. thirdicon is a single string that sits beside the
     * third list rather than inside its entries.
     */
    public static class DataBean {
        public List<OneBean> one;
        public List<TwoBean> two;
        public String thirdicon;
        public List<ThirdBean> third;
        public List<FourthBean> fourth;
        public FourthtgBean fourthtg;
        public List<FiveBean> five;

        /**
         * Has the same fields as TwoBean and as the first block of HomePageData, so code can copy
         * values between them field by field.
         */
        public static class OneBean {
            public int id;
            public int pid;
            public String title;
            public String config_id;
            public String type;
            public String icon;
            public String url;
            public int sort;
            public String created_at;
            public String updated_at;
        }

        public static class TwoBean {
            public int id;
            public int pid;
            public String title;
            public String config_id;
            public String type;
            public String icon;
            public String url;
            public int sort;
            public String created_at;
            public String updated_at;
        }

        public static class ThirdBean {
            public int id;
            /**
             * The amount and all timestamps are kept as strings, so a caller must parse them
             * before doing arithmetic or comparisons.
             */
            public String amount;
            public String title;
            public String desc;
            public String out_trade_no;
            public String merchant_id;
            public String store_id;
            public String created_at;
            public String updated_at;
        }

        public static class FourthBean {

            public int id;
            public String img_url;
            public String action_url;
            public String config_id;
            public String type;
            public String title;
            public String banner_desc;
            /**
             * The banner start and end times, and this status, are strings, while the outer
             * response status is an int.
             */
            public String banner_time_s;
            public String banner_time_e;
            public String status;
            public int sort;
            public int user_id;
            public String created_at;
            public String updated_at;
        }

        /**
         * Holds a single object rather than a list: a more_url plus its own list of entries, each
         * with a name, logo, source and url.
         */
        public static class FourthtgBean {

            public String more_url;
            public List<ListBean> list;

            public static class ListBean {

                public String name;
                public String logo;
                public String source;
                public String url;
            }
        }

        public static class FiveBean {

            public String title;
            public String desc;
            public String created_at;
        }
    }
}
