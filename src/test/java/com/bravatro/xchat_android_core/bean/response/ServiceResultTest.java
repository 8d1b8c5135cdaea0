/*
 * Pins ServiceResult's rules with no Android and no server. Only code 200 is success, and 2103
 * asks for recharge. getErrorMessage returns a set message first and otherwise falls back to a
 * local text chosen by code.
 */
package com.bravatro.xchat_android_core.bean.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServiceResultTest {

    @Test
    public void onlyCode200IsSuccess() {
        assertTrue(new ServiceResult<String>().setCode(200).isSuccess());
        assertFalse(new ServiceResult<String>().setCode(0).isSuccess());
        assertFalse(new ServiceResult<String>().setCode(2103).isSuccess());
        // 206 is a 2xx HTTP status but still not success; only 200 counts.
        assertFalse(new ServiceResult<String>().setCode(206).isSuccess());
    }

    @Test
    public void code2103AsksForRecharge() {
        assertTrue(new ServiceResult<String>().setCode(2103).isRecharge());
        assertFalse(new ServiceResult<String>().setCode(200).isRecharge());
    }

    @Test
    public void errorMessagePrefersServerMessage() {
        ServiceResult<String> result = new ServiceResult<String>().setCode(50010).setMessage("余额不足");
        assertEquals("余额不足", result.getErrorMessage());
        // getError gives the same message as getErrorMessage when one is set.
        assertEquals("余额不足", result.getError());
    }

    @Test
    public void errorMessageFallsBackOnLocalCodes() {
        String network = new ServiceResult<String>().setCode(50010).getErrorMessage();
        String request = new ServiceResult<String>().setCode(50011).getErrorMessage();
        assertFalse(network.isEmpty());
        assertFalse(request.isEmpty());
        // 50010 and 50011 each have their own non-empty local text.
        assertFalse(network.equals(request));
        // An unknown code such as 1234 still yields a message, and it contains the number.
        assertTrue(new ServiceResult<String>().setCode(1234).getErrorMessage().contains("1234"));
    }
}
