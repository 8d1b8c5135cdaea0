// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: the Cucc operator gateway.
package com.mob.secverify.pure.core.ope.cucc;

import com.mob.secverify.pure.core.ope.Ope;

import java.util.HashMap;

public class CuccOpe extends Ope {
    public CuccOpe(HashMap config) {
        super(config);
    }
}
