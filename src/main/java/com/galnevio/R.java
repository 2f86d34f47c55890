package com.galnevio;

public final class R {
    public static final class anim {
        public static final int custom_anim=0x7f040000;
        public static final int fade_in=0x7f040001;
        public static final int fade_out=0x7f040002;
        public static final int slide_in_right=0x7f040003;
        public static final int slide_out_left=0x7f040004;
    }
    public static final class array {
        public static final int nav_drawer_contact=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int about3=0x7f020000;
        public static final int border_preferred=0x7f020001;
        public static final int bubble_yellow=0x7f020002;
        public static final int ch1=0x7f020003;
        public static final int choco=0x7f020004;
        public static final int chocobreeze_logo=0x7f020005;
        public static final int contact2=0x7f020006;
        public static final int drawer_shadow=0x7f020007;
        public static final int heartshapeimage1=0x7f020008;
        public static final int i12=0x7f020009;
        public static final int i8=0x7f02000a;
        public static final int ic_drawer=0x7f02000b;
        public static final int ic_home=0x7f02000c;
        public static final int ic_ic_drawer=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int ic_relationship_manager=0x7f02000f;
        public static final int icon3=0x7f020010;
        public static final int icon8=0x7f020011;
        public static final int image_home_page=0x7f020012;
        public static final int main=0x7f020013;
        public static final int pic=0x7f020014;
    }
    public static final class id {
        public static final int add_woftoss_webview=0x7f08000d;
        public static final int custom_drawer_layout_dashboard=0x7f080000;
        public static final int home=0x7f08000e;
        public static final int icon_drawer_dash=0x7f08000b;
        public static final int left_drawer_dashboard=0x7f080002;
        public static final int text_drawer_item=0x7f08000a;
        public static final int textview_Phone=0x7f080003;
        public static final int textview_address=0x7f080007;
        public static final int textview_address1=0x7f080006;
        public static final int textview_email=0x7f080009;
        public static final int textview_email1=0x7f080008;
        public static final int textview_landline=0x7f080005;
        public static final int textview_mobile=0x7f080004;
        public static final int webview=0x7f08000c;
        public static final int webview_main_activity=0x7f080001;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int activity_dash_board_main=0x7f030001;
        public static final int contact_us=0x7f030002;
        public static final int dashboard_drawer_list_item=0x7f030003;
        public static final int webview=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int about_us=0x7f050004;
        public static final int app_name=0x7f050000;
        public static final int contact=0x7f050005;
        public static final int drawer_close=0x7f050009;
        public static final int drawer_open=0x7f050008;
        public static final int hello_world=0x7f050001;
        public static final int home=0x7f050007;
        public static final int home_page=0x7f050002;
        public static final int product=0x7f050003;
        public static final int sign_out=0x7f050006;
    }
}
