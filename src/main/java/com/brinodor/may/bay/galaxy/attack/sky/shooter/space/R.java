package com.brinodor.may.bay.galaxy.attack.sky.shooter.space;

public final class R {

  public static final class style {
    public static final int AppTheme = 2130968576;
    public static final int UnityThemeSelector = 2130968578;
    public static final int UnityThemeSelector_Translucent = 2130968579;
    public static final int VrActivityTheme = 2130968577;
  }

  public static final class string {
    public static final int app_name = 2131099648;
    public static final int email = 2131099649;
    public static final int firebase_database_url = 2131099650;
    public static final int gcm_defaultSenderId = 2131099651;
    public static final int google_api_key = 2131099652;
    public static final int google_app_id = 2131099653;
    public static final int google_storage_bucket = 2131099654;
    public static final int login = 2131099655;
    public static final int password = 2131099656;
  }

  public static final class layout {
    public static final int udp_login_activity = 2130903040;
  }

  public static final class integer {
    public static final int google_play_services_version = 2131034112;
  }

  public static final class id {
    public static final int emailText = 2131165184;
    public static final int loginButton = 2131165186;
    public static final int passwordText = 2131165185;
  }

  public static final class drawable {
    public static final int app_banner = 2130837504;
    public static final int app_icon = 2130837505;
    public static final int newic = 2130837506;
    public static final int unity_white_logo = 2130837507;
  }

    public static final class attr {
    }
}
