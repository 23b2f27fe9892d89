/*
 * Builds, inside Robolectric, the intent WeChat would use to hand a result back to
 * WXEntryActivity, and offers a runnable example that returns a login result with its log output
 * on the console. weChatIntent sends through the OpenSDK from a context posing as WeChat. It
 * captures the started intent instead of launching it, then adds the token extra that the tests
 * expect to be required.
 */
package io.cynevex.cynevexHealth.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.cynevex.cynevexHealth.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays WeChat's part: hands a login result back to the app by starting WXEntryActivity as
 * WeChat does. Run with {@code mvn test -Dtest=WeChatCallbackExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackExample {

    /** The intent WeChat starts WXEntryActivity with to hand back {@code resp}. */
    static Intent weChatIntent(BaseResp resp) {
        Application application = RuntimeEnvironment.getApplication();
        // Reports WeChat's package name, so the SDK's send sees WeChat rather than the app as the
        // sender.
        ContextWrapper weChat = new ContextWrapper(application) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BuildConfig.APPLICATION_ID;
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(weChat, args);
        // Robolectric records the launch instead of performing it, and the recorded intent is read
        // from the application's shadow.
        Intent intent = shadowOf(application).getNextStartedActivity();
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        return intent;
    }

    @Test
    public void handBackLogin() {
        // Sends log output to the console so the handled response can be seen.
        ShadowLog.stream = System.out;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "example-code";
        resp.state = "login";
        Robolectric.buildActivity(WXEntryActivity.class, weChatIntent(resp)).setup();
    }
}
