package com.mivelor.musicque;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int colorAccent = 2131034162;
        public static int colorPrimary = 2131034163;
        public static int colorPrimaryDark = 2131034164;
        public static int ic_launcher_background = 2131034224;
        public static int purple_200 = 2131034755;
        public static int purple_500 = 2131034756;
        public static int purple_700 = 2131034757;
        public static int teal_200 = 2131034770;
        public static int teal_700 = 2131034771;
        public static int white = 2131034774;

        private color() {
        }
    }

    public static final class drawable {
        public static int bgcredits = 2131165308;
        public static int bgdisclaimer = 2131165309;
        public static int bghowtoplay = 2131165310;
        public static int bgingame = 2131165311;
        public static int bgleaderboard = 2131165312;
        public static int bgmenu = 2131165313;
        public static int btnblue = 2131165322;
        public static int btncredits_active = 2131165323;
        public static int btncredits_focused = 2131165324;
        public static int btncyan = 2131165325;
        public static int btndisclaimer_active = 2131165326;
        public static int btndisclaimer_focused = 2131165327;
        public static int btnhowtp_active = 2131165328;
        public static int btnhowtp_focused = 2131165329;
        public static int btnmainmenu_active = 2131165330;
        public static int btnmainmenu_focused = 2131165331;
        public static int btnpink = 2131165332;
        public static int btnplay_active = 2131165333;
        public static int btnplay_focused = 2131165334;
        public static int btnplayagain_active = 2131165335;
        public static int btnplayagain_focused = 2131165336;
        public static int btnred = 2131165337;
        public static int button_credits = 2131165338;
        public static int button_disclaimer = 2131165339;
        public static int button_howtp = 2131165340;
        public static int button_ingame_default = 2131165341;
        public static int button_mainmenu = 2131165342;
        public static int button_play = 2131165343;
        public static int button_playagain = 2131165344;
        public static int ic_launcher_background = 2131165375;
        public static int ic_launcher_foreground = 2131165376;
        public static int icon = 2131165385;

        private drawable() {
        }
    }

    public static final class font {
        public static int sunset_boulevard = 2131230720;
        public static int war_priest_expanded = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static int aadView = 2131296270;
        public static int btnCredits = 2131296362;
        public static int btnDisclaimer = 2131296363;
        public static int btnHowToPlay = 2131296364;
        public static int btnPlay = 2131296365;
        public static int btnmainmenu = 2131296366;
        public static int btnplayagain = 2131296367;
        public static int ibt_c1 = 2131296482;
        public static int ibt_c2 = 2131296483;
        public static int ibt_c3 = 2131296484;
        public static int loadingtext = 2131296513;
        public static int progress_bar = 2131296613;
        public static int txtC1 = 2131296747;
        public static int txtC2 = 2131296748;
        public static int txtC3 = 2131296749;
        public static int txtscore = 2131296750;
        public static int txtscoreview = 2131296751;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_credits = 2131492892;
        public static int activity_disclaimer = 2131492893;
        public static int activity_how_to_play = 2131492894;
        public static int activity_in_game = 2131492895;
        public static int activity_loading_screen = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_scoreboard = 2131492898;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int badguy = 2131755008;
        public static int be_careful = 2131755009;
        public static int best_part = 2131755010;
        public static int better_now = 2131755011;
        public static int bettertogether = 2131755012;
        public static int blindinglights = 2131755013;
        public static int bodak_yellow = 2131755014;
        public static int dancemonkey = 2131755015;
        public static int death_bed = 2131755016;
        public static int havana = 2131755017;
        public static int high_horse = 2131755018;
        public static int if_you_know_you_know = 2131755019;
        public static int ificanthaveyou = 2131755020;
        public static int love_lies = 2131755021;
        public static int my_feelings = 2131755022;
        public static int never_be_the_same = 2131755023;
        public static int oldtownroad = 2131755024;
        public static int positions = 2131755025;
        public static int rollingpaper = 2131755026;
        public static int talk = 2131755027;
        public static int wap = 2131755028;
        public static int whenthepartyover = 2131755029;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886089;
        public static int Theme_MusicQue = 2131886692;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
