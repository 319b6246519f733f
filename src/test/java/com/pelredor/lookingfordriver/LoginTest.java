/*
 * Login screen tests backed by TestApp.server. A valid number requests an SMS code, and the code
 * the server issued is typed back in. Success stores the client under "clientDTO" in the "client"
 * preferences, sets MyApplication.currentClient and opens MainActivity before finishing. The
 * second test walks through the refusals in order: a bad number, empty fields, a wrong code, and a
 * device token cleared by reflection.
 */
package com.pelredor.lookingfordriver;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.lookingfordriver.activity.LoginActivity;
import com.pelredor.lookingfordriver.activity.MainActivity;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.utils.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity activity;
    private EditText phone;
    private EditText code;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.idle(); // the push device token arrives
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        phone = (EditText) activity.findViewById(R.id.ed_phone_number);
        code = (EditText) activity.findViewById(R.id.ed_phone_code);
    }

    private ClientDTO storedClient() {
        // A null answer means no login has been saved.
        return new SharedPrefs(activity, "client").get("clientDTO", ClientDTO.class);
    }

    @Test
    public void logsInWithTheSmsCodeAndOpensTheMainScreen() throws Exception {
        phone.setText("13911112222");
        TestApp.click(activity.findViewById(R.id.tv_getCode));
        // After a code request, the get-code label turns into a countdown.
        assertTrue(((TextView) activity.findViewById(R.id.tv_getCode)).getText().toString().endsWith("s 后重试"));
        // codeFor answers the code the server issued for that number, so the test types the real
        // one.
        code.setText(TestApp.server.codeFor("13911112222"));
        TestApp.click(activity.findViewById(R.id.tv_logIn));

        assertEquals("13911112222", storedClient().getLinkPhone());
        assertEquals(storedClient().getClientId(), MyApplication.currentClient.getClientId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesBadNumbersEmptyFieldsMissingTokenAndWrongCodes() throws Exception {
        phone.setText("12345");
        TestApp.click(activity.findViewById(R.id.tv_getCode));
        // A bad number is refused, and the phone field is cleared as well.
        assertEquals("", phone.getText().toString());
        assertEquals("请输入正确的手机号码", TestApp.toast());

        // Logging in with both fields empty toasts the verification-code message.
        TestApp.click(activity.findViewById(R.id.tv_logIn));
        assertEquals("请填写正确的验证码", TestApp.toast());

        phone.setText("13911113333");
        TestApp.click(activity.findViewById(R.id.tv_getCode));
        String sent = TestApp.server.codeFor("13911113333");
        // This always picks a code that differs from the one sent. If the server sent "1000",
        // "1001" is typed; otherwise "1000".
        code.setText(sent.equals("1000") ? "1001" : "1000");
        TestApp.click(activity.findViewById(R.id.tv_logIn));
        assertNull(storedClient());
        // A wrong code saves no client and opens no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Field token = MyApplication.class.getDeclaredField("deviceToken");
        token.setAccessible(true);
        // deviceToken is static, so the instance argument is null. The correct code is typed only
        // after the token is cleared, which leaves the missing token as the only reason for the
        // refusal that follows.
        token.set(null, null);
        code.setText(sent);
        TestApp.click(activity.findViewById(R.id.tv_logIn));
        assertEquals("获取channelId失败,请稍后重试", TestApp.toast());
        assertNull(storedClient());
    }
}
