/*
 * Robolectric tests that start WXEntryActivity with an intent built the way WeChat would send it,
 * and check through the WXCallback log tag whether the response reached the handler. Both cases
 * expect the activity to be finishing afterwards, whether the intent was accepted or refused.
 */
package io.cynevex.cynevexHealth.wxapi;

import static io.cynevex.cynevexHealth.wxapi.WeChatCallbackExample.weChatIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * setup() drives the activity through create, start and resume, so anything done in onCreate
     * has already happened when the instance is returned.
     */
    private static WXEntryActivity start(Intent intent) {
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void loginResultFromWeChatReachesHandler() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity activity = start(weChatIntent(resp));

        assertEquals(1, ShadowLog.getLogsForTag("WXCallback").size());
        // errStr is never set on resp, so it is expected to print as null.
        assertEquals("onResp type=" + ConstantsAPI.COMMAND_SENDAUTH + " errCode=" + BaseResp.ErrCode.ERR_USER_CANCEL
                + " errStr=null", ShadowLog.getLogsForTag("WXCallback").get(0).msg);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentWithoutWeChatTokenIsRefused() {
        Intent intent = weChatIntent(new SendAuth.Resp());
        intent.removeExtra(ConstantsAPI.Token.WX_TOKEN_KEY);
        WXEntryActivity activity = start(intent);

        assertTrue(ShadowLog.getLogsForTag("WXCallback").isEmpty());
        assertTrue(activity.isFinishing());
    }
}
