/*
 * Keeps the signed-in user for the whole app in one shared object backed by a private preferences
 * file. instance() creates the object on first use and fills it from the file. save() writes the
 * shared object and the token back, and logout() blanks both the object and the file. The token is
 * static, so it is shared by all objects and survives until logout() or setToken() changes it.
 * Reading the user therefore goes through instance() before getToken(), so the stored token is
 * loaded.
 */
package com.selnerex.plum.ioc.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The logged-in user: a greenDAO entity (table USER_INFO through UserInfoDao) and the app-wide
 * current user. instance() hands out one shared object, filled from the preferences file that
 * save() writes after login; logout() empties both. The token is kept once for the whole app
 * (static, not a column), so every UserInfo object answers isLogin() and getToken() alike.
 */
public class UserInfo {
    /**
     * Name of the preferences file read by instance() and written by save() and logout().
     */
    private static final String PREFS = "user_info";
    private static final String KEY_TOKEN = "token";

    /**
     * Created lazily by instance() and never replaced; logout() empties it in place so holders of
     * the reference see the change.
     */
    private static UserInfo sInstance;
    /**
     * Static and not stored per object; null means no login, and getToken() turns that into an
     * empty string.
     */
    private static String token;

    /**
     * Boxed so "no id" can be null; save() and load() skip the key in that case.
     */
    private Long id;
    private String uid;
    private String nickname;
    private String member_nickname;
    public String mobile;
    private String member_id;
    private String headportraits;
    private String member_name;
    private String hx_login;
    private String sel_id;
    private String sel_password;
    private boolean isagent;
    private double latitude;
    private double longitude;
    private String areaName;

    /**
     * Fills every field, including id; instance() does not use it.
     */
    public UserInfo(Long id, String uid, String nickname, String member_nickname, String mobile, String member_id, String headportraits, String member_name, String hx_login, String sel_id, String sel_password, boolean isagent, double latitude, double longitude, String areaName) {
        this.id = id;
        this.uid = uid;
        this.nickname = nickname;
        this.member_nickname = member_nickname;
        this.mobile = mobile;
        this.member_id = member_id;
        this.headportraits = headportraits;
        this.member_name = member_name;
        this.hx_login = hx_login;
        this.sel_id = sel_id;
        this.sel_password = sel_password;
        this.isagent = isagent;
        this.latitude = latitude;
        this.longitude = longitude;
        this.areaName = areaName;
    }

    /**
     * Used by instance() before load() fills the fields.
     */
    public UserInfo() {
    }

    /**
     * The shared current user; the first call reads what save() last stored.
     */
    public static synchronized UserInfo instance(Context context) {
        // synchronized plus this check means only one shared object is created, even from several
        // threads.
        if (sInstance == null) {
            sInstance = new UserInfo();
            // The application context is used so an activity passed in is not kept by the
            // preferences lookup.
            sInstance.load(context.getApplicationContext()
                    .getSharedPreferences(PREFS, Context.MODE_PRIVATE));
        }
        return sInstance;
    }

    private void load(SharedPreferences sp) {
        // A token already set through setToken() before the first instance() call is not
        // overwritten by the stored one.
        if (token == null) {
            token = sp.getString(KEY_TOKEN, null);
        }
        // Without this check a missing key would turn into id 0 instead of staying null.
        if (sp.contains("id")) {
            id = sp.getLong("id", 0);
        }
        uid = sp.getString("uid", null);
        nickname = sp.getString("nickname", null);
        member_nickname = sp.getString("member_nickname", null);
        mobile = sp.getString("mobile", null);
        member_id = sp.getString("member_id", null);
        headportraits = sp.getString("headportraits", null);
        member_name = sp.getString("member_name", null);
        hx_login = sp.getString("hx_login", null);
        sel_id = sp.getString("sel_id", null);
        sel_password = sp.getString("sel_password", null);
        isagent = sp.getBoolean("isagent", false);
        // Preferences hold no doubles, so coordinates are stored as their raw long bits and
        // round-trip exactly; a missing key gives 0.0.
        latitude = Double.longBitsToDouble(sp.getLong("latitude", Double.doubleToLongBits(0)));
        longitude = Double.longBitsToDouble(sp.getLong("longitude", Double.doubleToLongBits(0)));
        areaName = sp.getString("areaName", null);
    }

    /**
     * Stores the shared current user (as filled after login) so a later start finds it logged in.
     */
    public static synchronized void save(Context context) {
        UserInfo u = instance(context);
        SharedPreferences.Editor editor = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        // Clearing first drops keys from an earlier save, such as an id that is now null, so the
        // file matches the object exactly.
        editor.clear();
        editor.putString(KEY_TOKEN, token);
        // Skipped when id is null, which leaves the key absent so load() keeps id null.
        if (u.id != null) {
            editor.putLong("id", u.id);
        }
        editor.putString("uid", u.uid);
        editor.putString("nickname", u.nickname);
        editor.putString("member_nickname", u.member_nickname);
        editor.putString("mobile", u.mobile);
        editor.putString("member_id", u.member_id);
        editor.putString("headportraits", u.headportraits);
        editor.putString("member_name", u.member_name);
        editor.putString("hx_login", u.hx_login);
        editor.putString("sel_id", u.sel_id);
        editor.putString("sel_password", u.sel_password);
        editor.putBoolean("isagent", u.isagent);
        // Stored as bits to mirror load(), for example 0.0 is written as 0L and read back as 0.0.
        editor.putLong("latitude", Double.doubleToLongBits(u.latitude));
        editor.putLong("longitude", Double.doubleToLongBits(u.longitude));
        editor.putString("areaName", u.areaName);
        // apply() writes in the background; the in-memory object is already current for callers.
        editor.apply();
    }

    /**
     * Forgets the current user: the token, every field of the shared object and the stored copy.
     */
    public static synchronized void logout(Context context) {
        UserInfo u = instance(context);
        // The token goes first; isLogin() and getToken() report a logged-out user from here on.
        token = null;
        u.id = null;
        u.uid = null;
        u.nickname = null;
        u.member_nickname = null;
        u.mobile = null;
        u.member_id = null;
        u.headportraits = null;
        u.member_name = null;
        u.hx_login = null;
        u.sel_id = null;
        u.sel_password = null;
        u.isagent = false;
        u.latitude = 0;
        u.longitude = 0;
        u.areaName = null;
        // Empties the file so the next fresh start finds no user.
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }

    /**
     * Reads the static token, so every UserInfo object gives the same answer; an empty token
     * counts as logged out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * The login key the server handed out; empty when nobody is logged in (callers put it into
     * request forms as it is, and a form field may not be null).
     */
    public static String getToken() {
        return token == null ? "" : token;
    }

    /**
     * Changes the token for all objects at once but writes nothing; only save() stores it.
     */
    public static void setToken(String token) {
        UserInfo.token = token;
    }

    /**
     * The key the mall pages send; the same login key as getToken().
     */
    public static String getMockToken() {
        // Returns exactly what getToken() returns, including the empty string when logged out.
        return getToken();
    }

    public Long getId() {
        return id;
    }

    /**
     * A null id is kept out of the stored copy by save().
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getHeadportraits() {
        return headportraits;
    }

    public void setHeadportraits(String headportraits) {
        this.headportraits = headportraits;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getHx_login() {
        return hx_login;
    }

    public void setHx_login(String hx_login) {
        this.hx_login = hx_login;
    }

    public String getSel_id() {
        return sel_id;
    }

    public void setSel_id(String sel_id) {
        this.sel_id = sel_id;
    }

    public String getSel_password() {
        return sel_password;
    }

    public void setSel_password(String sel_password) {
        this.sel_password = sel_password;
    }

    public boolean getIsagent() {
        return isagent;
    }

    /**
     * Stored by save() as a boolean; load() falls back to false when the key is missing.
     */
    public void setIsagent(boolean isagent) {
        this.isagent = isagent;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Kept as a double here and written as raw bits by save(), so the exact value comes back after
     * a restart.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Stored and loaded as a plain string; null after logout().
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
