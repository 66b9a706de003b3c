package norsaria.companyuser.mobileapp;

public class ProjectDefine {
    // app_key header of every request; AppCore uses it ahead of any saved key.
    public static final String APP_KEY = "YOUR_APP_KEY";
}
