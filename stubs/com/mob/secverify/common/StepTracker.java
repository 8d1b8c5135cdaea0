// Stand-in for Mob SecVerify one-key login (com.mob.secverify), which no registry serves: records the steps of a flow and how it ended (in memory, for the log).
package com.mob.secverify.common;

import java.util.ArrayList;
import java.util.List;

public class StepTracker {
    private final List<String> steps = new ArrayList<>();
    private int failCode;
    private Throwable failure;
    private boolean committed;

    public StepTracker forVerify() {
        return addStep("verify");
    }

    public StepTracker forPreVerify() {
        return addStep("preVerify");
    }

    public StepTracker operatorStep() {
        return addStep("operator");
    }

    public StepTracker cacheStep() {
        return addStep("cache");
    }

    public synchronized StepTracker addStep(String step) {
        steps.add(step);
        return this;
    }

    public synchronized StepTracker fail(Throwable t) {
        failure = t;
        return this;
    }

    public synchronized void failWithCode(int code, Throwable t) {
        failCode = code;
        failure = t;
        commit();
    }

    public synchronized void commit() {
        committed = true;
    }
}
