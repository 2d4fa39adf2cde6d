package com.selnerex.plum.application;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The app's Application: a Tinker host whose start-up code lives in JxTinkerApplicationLike,
 * which the host creates by reflection and passes every lifecycle call.
 */
public class JxTinkerApplication extends TinkerApplication {

    public JxTinkerApplication() {
        // Tinker creates the application-like from this class name, so renaming or moving the
        // class means changing the string too.
        super(ShareConstants.TINKER_ENABLE_ALL, "com.selnerex.plum.application.JxTinkerApplicationLike");
    }

    public JxTinkerApplicationLike getJxTinkerApplicationLike() {
        return (JxTinkerApplicationLike) getApplicationLike();
    }
}
