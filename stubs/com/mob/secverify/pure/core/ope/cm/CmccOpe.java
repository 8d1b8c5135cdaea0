// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the Cmcc operator gateway.
package com.mob.secverify.pure.core.ope.cm;

import com.mob.secverify.pure.core.ope.Ope;

import java.util.HashMap;

public class CmccOpe extends Ope {
    public CmccOpe(HashMap config) {
        super(config);
    }
}
