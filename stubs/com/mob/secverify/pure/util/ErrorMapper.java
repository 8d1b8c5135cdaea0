// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: maps operator errors to the errors the app sees (they pass as they are).
package com.mob.secverify.pure.util;

import com.mob.secverify.pure.exception.VerifyException;

public class ErrorMapper {
    public static VerifyException mapPreVerifyError(VerifyException e) {
        return e;
    }

    public static VerifyException mapVerifyError(VerifyException e) {
        return e;
    }
}
