// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: kinds of timed tasks and their time limits.
package com.mob.secverify.pure.util;

public enum TaskType {
    PRELOGIN(4000);

    final long timeoutMs;

    TaskType(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
