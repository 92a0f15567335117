package com.simple.tip.calculator;

public final class R {

    private R() {
        // Prevent instantiation
    }

    public static final class color {
        private color() {}

        public static final int colorAccent = 2131034158;
        public static final int colorPrimary = 2131034159;
        public static final int colorPrimaryDark = 2131034160;
        public static final int colorbg = 2131034161;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_baseline_add = 2131165285;
        public static final int ic_baseline_clear = 2131165286;
        public static final int ic_baseline_horizontal_rule = 2131165287;
        public static final int ic_baseline_share = 2131165288;
        public static final int ic_baseline_star_rate = 2131165289;
        public static final int ic_launcher_background = 2131165292;
        public static final int ic_launcher_foreground = 2131165293;
        public static final int tip_bg = 2131165344;
    }

    public static final class id {
        private id() {}

        public static final int bill_Layout = 2131230812;
        public static final int bill_total_Layout = 2131230813;
        public static final int billperP_Layout = 2131230814;
        public static final int billper_Layout = 2131230815;
        public static final int billtip_Layout = 2131230816;
        public static final int billtop_Laout = 2131230817;
        public static final int btn_cls = 2131230824;
        public static final int btn_dot = 2131230825;
        public static final int btn_eight = 2131230826;
        public static final int btn_first = 2131230827;
        public static final int btn_five = 2131230828;
        public static final int btn_four = 2131230829;
        public static final int btn_nine = 2131230830;
        public static final int btn_second = 2131230831;
        public static final int btn_seven = 2131230832;
        public static final int btn_six = 2131230833;
        public static final int btn_third = 2131230834;
        public static final int btn_zero = 2131230835;
        public static final int cal_Layout = 2131230838;
        public static final int eText_bill = 2131230911;
        public static final int first_Layout = 2131230932;
        public static final int img_per_add = 2131230966;
        public static final int img_per_sub = 2131230967;
        public static final int img_tip_add = 2131230968;
        public static final int img_tip_sub = 2131230969;
        public static final int nav_rate = 2131231050;
        public static final int nav_share = 2131231051;
        public static final int person_Layout = 2131231087;
        public static final int second_Layout = 2131231123;
        public static final int third_Layout = 2131231199;
        public static final int tip_Layout = 2131231201;
        public static final int tipper_Layout = 2131231202;
        public static final int tool_bar = 2131231207;
        public static final int toper_Layout = 2131231210;
        public static final int totabillA_Layout = 2131231211;
        public static final int totalpayA_Layout = 2131231212;
        public static final int totalperPer_Layout = 2131231213;
        public static final int totaltipA_Layout = 2131231214;
        public static final int txt_Total_Person = 2131231224;
        public static final int txt_bill = 2131231225;
        public static final int txt_bill_person = 2131231226;
        public static final int txt_no_person = 2131231227;
        public static final int txt_per = 2131231228;
        public static final int txt_sign = 2131231229;
        public static final int txt_t = 2131231230;
        public static final int txt_tip = 2131231231;
        public static final int txt_tip_amount = 2131231232;
        public static final int txt_tip_basis = 2131231233;
        public static final int txt_tip_per = 2131231234;
        public static final int txt_tip_person = 2131231235;
        public static final int txt_total_pay = 2131231236;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 2131427356;
        public static final int cal_layout = 2131427357;
        public static final int tool_bar = 2131427448;
    }

    public static final class menu {
        private menu() {}

        public static final int main_menu = 2131492866;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131689500;
        public static final int rate = 2131689593;
        public static final int share = 2131689595;
    }

    public static final class style {
        private style() {}

        public static final int Theme_TipCalculator = 2131755613;
    }
}
