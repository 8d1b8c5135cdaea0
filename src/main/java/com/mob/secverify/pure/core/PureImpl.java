/*
 * Runs the no-UI phone-number verification. preVerify gets and caches a PreVerifyResult, and in
 * some cache modes also an AccessCode. verify turns a cached or fresh pre-verify into a
 * VerifyResult that carries a token. Both entry points pass a policy gate and a switch gate first,
 * then choose an operator implementation by SIM type, blocking until a worker thread's config
 * request supplies an operator or an error. Results go out through completeOnUiThread or
 * failOnUiThread, which restore the network, cancel both timers and post the callback to the UI
 * thread. PureCache is the shared state, cleared when a failure is delivered and after a delivered
 * VerifyResult.
 */
package com.mob.secverify.pure.core;

import android.os.Handler;
import android.os.Message;

import com.mob.MobSDK;
import com.mob.commons.ForbThrowable;
import com.mob.commons.dialog.PolicyThrowable;
import com.mob.secverify.common.AccessCodeChecker;
import com.mob.secverify.common.OperatorSwitches;
import com.mob.secverify.common.StepTracker;
import com.mob.secverify.common.SwitchState;
import com.mob.secverify.core.ConfigManager;
import com.mob.secverify.core.CoreState;
import com.mob.secverify.core.InternalCallback;
import com.mob.secverify.core.TokenRequester;
import com.mob.secverify.datatype.AccessCode;
import com.mob.secverify.log.VerifyLog;
import com.mob.secverify.login.impl.cache.CacheOAuthManager;
import com.mob.secverify.pure.OperationCallback;
import com.mob.secverify.pure.core.ope.Ope;
import com.mob.secverify.pure.core.ope.cm.CmccOpe;
import com.mob.secverify.pure.core.ope.ctcc.CtccOpe;
import com.mob.secverify.pure.core.ope.cucc.CuccOpe;
import com.mob.secverify.pure.core.ope.cucc.net.NetworkSwitcher;
import com.mob.secverify.pure.entity.PreVerifyResult;
import com.mob.secverify.pure.entity.VerifyResult;
import com.mob.secverify.pure.exception.VerifyErr;
import com.mob.secverify.pure.exception.VerifyException;
import com.mob.secverify.pure.util.CallbackTimer;
import com.mob.secverify.pure.util.ErrorMapper;
import com.mob.secverify.pure.util.PolicyChecker;
import com.mob.secverify.pure.util.PureCache;
import com.mob.secverify.pure.util.SimChecker;
import com.mob.secverify.pure.util.TaskType;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public class PureImpl {
	
	private TokenRequester tokenRequester;
	/**
	 * These are the timers of the pending preVerify and verify calls. A new call cancels the
	 * earlier timer of the same kind, and any delivered result cancels both.
	 */
	private CallbackTimer preVerifyTask, verifyTask;
	/**
	 * Set by the latest selectOperator call. runOperatorPreVerify and runOperatorVerify read it
	 * when they are called.
	 */
	private Ope operatorImpl;
	/**
	 * The constructor's worker thread sets this later. It stays true until that thread finishes,
	 * and also if MobSDK.isMob throws.
	 */
	public static boolean isMob = true;

	public PureImpl() {
		VerifyLog.prepare();
		tokenRequester = new TokenRequester();
		//初始化 isMob 标记，需要使用 isMob
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					isMob = MobSDK.isMob();
				} catch (Throwable throwable) {
					VerifyLog.getInstance().w(throwable, "[SecVerify][%s][%s] ==>%s",  "PureImpl", "isMob", "isMob exception" + throwable.getMessage());
				}
			}
		}).start();
		// The network is switched here only for SIM operator type 1 when at least one of the two
		// switches is on. completeOnUiThread and failOnUiThread switch it back with restore.
		if ((PureCache.getInstance().isEnabled() || SwitchState.isOn()) && SimChecker.getOperatorType() == 1) {
			VerifyLog.getInstance().d("[SecVerify] ==>%s", "switchNetwork");
			NetworkSwitcher.getInstance(MobSDK.getContext()).switchNetwork();
		}
	}
	
	/**
	 * Returns true only when MobSDK is not forbidden and the PolicyChecker state is 0. Otherwise
	 * it has already reported a ForbThrowable or PolicyThrowable failure, so callers just return.
	 */
	private boolean checkPolicy(OperationCallback callback) {
		if (MobSDK.isForb()) {
			failOnUiThread(callback, new VerifyException(new ForbThrowable()));
		} else {
			if (0 == PolicyChecker.getState()) {
				return true;
			} else  {
				failOnUiThread(callback, new VerifyException(new PolicyThrowable()));
			}
		}
		return false;
	}
	
	/**
	 * The constructor accepts either switch, but this gate needs both before a flow may run.
	 */
	private boolean checkSwitch(OperationCallback callback) {
		// both switches are on, return true
		if (PureCache.getInstance().isEnabled() && SwitchState.isOn()) {
			return true;
		}
		failOnUiThread(callback, new VerifyException(VerifyErr.C_NOUI_SWITCH_OFF));
		return false;
	}
	
	public void verify(final OperationCallback<VerifyResult> callback) {
		if (callback == null) {
			return;
		}
		if (!checkPolicy(callback)) {
			return;
		}
		if (!checkSwitch(callback)) {
			return;
		}
		// The tracker is created only after both gates pass, so gate failures reach the callback
		// but are not tracked.
		final StepTracker operation = new StepTracker();
		operation.forVerify().operatorStep();
		// Blocks this thread until the operator config arrives. A failure there is reported to the
		// callback by loadOperatorImpls itself.
		if (!selectOperator(operation, callback)) {
			return;
		}
		if (verifyTask != null) {
			verifyTask.cancel();
		}
		// verify uses the same TaskType.PRELOGIN timer type as preVerify.
		verifyTask = new CallbackTimer(TaskType.PRELOGIN, callback);
		verifyTask.start();
		//执行一次预下发，查看cache
		int cacheType = CacheOAuthManager.getInstance().getMode();
		// Modes -1 and 0 go straight to the operator verify. A preVerify step is added to the
		// tracker when no cached result has more than 30 s left. For example, expireAt 100000 ms
		// with now 75000 ms gives 70000 <= 75000, so the step is added.
		if (cacheType == -1 || cacheType == 0) {
			VerifyLog.getInstance().d("[SecVerify] ==>%s", "====> op verify");
			PreVerifyResult preResult = PureCache.getInstance().getPreVerifyResult();
			if (preResult == null || preResult.getExpireAt() - 30 * 1000 <= System.currentTimeMillis()) {
				// op pre verify
				operation.addStep("preVerify");
			}
			runOperatorVerify(operation, callback);
		} else {
			VerifyLog.getInstance().d("[SecVerify] ==>%s", "====> fk verify");
			PreVerifyResult preResult = PureCache.getInstance().getPreVerifyResult();
			AccessCode accessCode = PureCache.getInstance().getAccessCode();
			// Every other mode needs both a cached access code and a cached pre-verify result with
			// more than 30 s left. If either is missing or near expiry, a full preVerify runs
			// first through verifyAfterPreVerify.
			if (accessCode == null || accessCode.getExpireAt() - 30 * 1000 <= System.currentTimeMillis()
					|| (preResult == null) || preResult.getExpireAt() - 30 * 1000 <= System.currentTimeMillis()) {
				VerifyLog.getInstance().d("[SecVerify] ==>%s", "No cached access code, do pre verify");
				verifyAfterPreVerify(operatorImpl, operation, callback);
				return;
			}
			boolean isChecked = accessCode.isCh();
			boolean isChange = AccessCodeChecker.isChanged(accessCode);
			VerifyLog.getInstance().d("[SecVerify] ==>%s", "Has cached access code. che: " + isChecked + ", chg: "
					+ isChange);
			// There are three outcomes. Checked and unchanged completes from the cache with the
			// cached operator token. Checked but changed clears both cache entries and runs
			// preVerify again. Not checked falls back to the operator verify.
			if (isChecked && !isChange) {
				VerifyLog.getInstance().d("[SecVerify] ==>%s", "to fk page");
				operation.cacheStep().commit();
				VerifyResult result = new VerifyResult(accessCode.getSecurityPhone(),
						CacheOAuthManager.getInstance().getOperatorToken(), PureCache.getInstance().getOperator());
				fetchTokenAndComplete(result, callback);
			} else if (isChecked && isChange) {
				// The cache step is recorded here without a commit. The branch that ends the
				// verifyAfterPreVerify path does the commit.
				operation.cacheStep();
				PureCache.getInstance().setAccessCode((AccessCode) null);
				PureCache.getInstance().setPreVerifyResult((PreVerifyResult) null);
				verifyAfterPreVerify(operatorImpl, operation, callback);
			} else {
				VerifyLog.getInstance().d("[SecVerify] ==>%s", "to op page");
				runOperatorVerify(operation, callback);
			}
		}
	}

	
	/**
	 * Reports C_NO_SIM and returns null when the operator type is -1. Otherwise it returns a
	 * one-slot array, and that slot is null when config loading failed; in that case the failure
	 * has already been reported.
	 */
	private Ope[] loadOperatorImpls(StepTracker operation, OperationCallback callback) {
		VerifyLog.getInstance().d("[SecVerify][%s][%s] ==>%s", "PureImpl", "getOpeImpl", "Start check sim");
		int operator = SimChecker.getOperatorType();
		String code;

		if (operator == -1) {
			failOnUiThread(callback, new VerifyException(VerifyErr.C_NO_SIM));
			if (operation != null) {
				operation.failWithCode(6119122, new VerifyException(VerifyErr.C_NO_SIM));
			}
			return null;
		}
		switch (operator) {
			case 1:
				code = "CMCC";
				break;
			case 2:
				code = "CUCC";
				break;
			case 3:
				code = "CTCC";
				break;
			// An unrecognised operator type is treated as type 1 with code CMCC. This keeps the
			// later switches within types 1 to 3.
			default:
				code = "CMCC";
				operator = 1;
				break;
		}
		VerifyLog.getInstance().i("[SecVerify][%s][%s] ==>%s", "PureImpl", "getOpeImpl", ">>> Operator: " + operator + " " + code);
		CoreState.getInstance().setOperator(code);
		PureCache.getInstance().setOperator(code);
		if ("UNKNOWN".equals(code)) {
			failOnUiThread(callback, new VerifyException(VerifyErr.C_UNSUPPORTED_OPERATOR));
			return null;
		}
		// A local holder with one-slot arrays, so the worker thread's callback can hand back
		// either an operator or an error. The same object is the monitor for wait and notifyAll.
		class Operators {
			Ope[] operators = new Ope[1];
			VerifyException[] errors = new VerifyException[1];
		}

		final Operators operators = new Operators();
		final int type = operator;

		// Config is requested on a new thread while this thread waits below, which makes the
		// method synchronous for its caller.
		new Thread(new Runnable() {
			@Override
			public void run() {
				ConfigManager.getInstance().requestConfig(null, new InternalCallback() {
					public void handleOperatorConfig(HashMap config) {
						synchronized (operators) {
							// A non-zero forb state takes precedence over any config. Otherwise a
							// null config counts as abnormal response data.
							if (CoreState.getInstance().getForbState() != 0) {
								operators.errors[0] = new VerifyException(new ForbThrowable());
							} else if (config != null) {
								boolean operatorEnabled = false;
								// The switch slots run in reverse of the type: type 1 reads slot
								// 2, type 2 reads slot 1 and type 3 reads slot 0. A value of 1
								// disables that operator and leads to C_UNSUPPORTED_OPERATOR.
								int[] switches = OperatorSwitches.get();
								switch (type) {
									case 1:
										operatorEnabled = switches[2] != 1;
										break;
									case 2:
										operatorEnabled = switches[1] != 1;
										break;
									case 3:
										operatorEnabled = switches[0] != 1;
										break;
									default:
										break;
								}
								if (operatorEnabled) {
									try {
										String netIfCode;
										HashMap opCfgMap;
										Ope ope;
										switch (type) {
											case 1:
												netIfCode = "cmccLogin";
												// Each operator reads its own sub-map from the
												// config. A missing sub-map, or any Throwable during
												// the cast or construction, becomes
												// C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.
												opCfgMap = (HashMap) config.get(netIfCode);
												if (opCfgMap != null) {
													ope = new CmccOpe(opCfgMap);
													operators.operators[0] = ope;
												} else {
													Throwable cause = new Throwable("Can not get operator config, problem encountered during sdk initializing");
													operators.errors[0] = new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, cause);
												}
												break;
											case 2:
												netIfCode = "cuccLogin";
												opCfgMap = (HashMap) config.get(netIfCode);
												if (opCfgMap != null) {
													ope = new CuccOpe(opCfgMap);
													operators.operators[0] = ope;
												} else {
													Throwable cause = new Throwable("Can not get operator config, problem encountered during sdk initializing");
													operators.errors[0] = new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, cause);
												}
												break;
											case 3:
												netIfCode = "ctccLogin";
												opCfgMap = (HashMap) config.get(netIfCode);
												if (opCfgMap != null) {
													ope = new CtccOpe(opCfgMap);
													operators.operators[0] = ope;
												} else {
													Throwable cause = new Throwable("Can not get operator config, problem encountered during sdk initializing");
													operators.errors[0] = new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR, cause);
												}
												break;
										}
									} catch (Throwable t) {
										operators.errors[0] = new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR,
												t);
									}
								} else {
									operators.errors[0] = new VerifyException(VerifyErr.C_UNSUPPORTED_OPERATOR);
								}
							} else {
								operators.errors[0] = new VerifyException(VerifyErr.C_RESPONSE_DATA_ABNORMAL);
							}
							// notifyAll runs while the lock is held, after a slot has been filled,
							// and wakes the loop below.
							operators.notifyAll();
						}
					}

					@Override
					public void onSuccess(Object result) {
						handleOperatorConfig((HashMap) result);
					}

					@Override
					public void onFailure(com.mob.secverify.exception.VerifyException e) {
						// A request failure also fills the error slot and wakes the waiter. Its
						// cause is rewrapped in the pure VerifyException type.
						synchronized (operators) {
							operators.errors[0] = new VerifyException(VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR,
									e.getCause());
							operators.notifyAll();
						}
					}
				});
			}
		}).start();
		synchronized (operators) {
			try {
				// wait until the config callback has filled in an operator or an error
				while (operators.operators[0] == null && operators.errors[0] == null) {
					operators.wait();
				}
			} catch (Throwable t) {
				VerifyLog.getInstance()
						.d(t, "[SecVerify][%s][%s] ==>%s", "PureImpl", "Lock error");
			}
		}
		if (operators.errors[0] != null) {
			failOnUiThread(callback, operators.errors[0]);
			// The callback always receives the error. The tracker records code 6119121 only when
			// the error code is not 6119000 and the cause is not a ForbThrowable.
			if (operation != null && operators.errors[0].getCode() != 6119000 && !(operators.errors[0].getCause() instanceof ForbThrowable)) {
				operation.failWithCode(6119121, operators.errors[0]);
			}
		}
		return operators.operators;
	}
	
	/**
	 * Runs under the class lock, so concurrent calls on any instance load operators one at a time.
	 * A null array returns false and leaves operatorImpl as it was. A one-slot array with a null
	 * entry sets operatorImpl to null and returns false.
	 */
	private boolean selectOperator(StepTracker operation, OperationCallback callback) {
		synchronized (PureImpl.class) {
			Ope[] operators = loadOperatorImpls(operation, callback);
			if (operators == null) {
				return false;
			}
			operatorImpl = operators[0];
			if (operation != null) {
				operation.operatorStep().commit();
			}
		}
		return operatorImpl != null;
	}
	
	public void preVerify(final OperationCallback<PreVerifyResult> callback) {
		if (callback == null) {
			return;
		}
		if (!checkPolicy(callback)) {
			return;
		}
		if (!checkSwitch(callback)) {
			return;
		}
		if (preVerifyTask != null) {
			preVerifyTask.cancel();
		}
		// Unlike verify, the timer starts before the tracker is created and the operator is
		// selected, so it also covers the blocking config wait.
		preVerifyTask = new CallbackTimer(TaskType.PRELOGIN, callback);
		preVerifyTask.start();

		final StepTracker operation = new StepTracker();
		operation.forPreVerify().operatorStep();
		
		if (!selectOperator(operation, callback)) {
			return;
		}
		PreVerifyResult preResult = PureCache.getInstance().getPreVerifyResult();
		// A cached result with more than 30 s left is returned directly on the calling thread, not
		// posted through completeOnUiThread. This branch therefore cancels the timer and restores
		// the network itself.
		if (preResult != null && preResult.getExpireAt() - 30 * 1000 > System.currentTimeMillis()) {
			//如果本地缓存还有效
			if (preVerifyTask != null) {
				preVerifyTask.cancel();
			}
			NetworkSwitcher.getInstance(MobSDK.getContext()).restore();
			callback.onComplete(preResult);
		} else {
			// Only mode 1 tries an access code first, with a null phone. If that request fails, it
			// falls back to the operator pre-verify, whose result goes through PreVerifyCallback2.
			if (CacheOAuthManager.getInstance().getMode() == 1) {
				VerifyLog.getInstance().d("[SecVerify] ==>%s", "=====> fk preVerify: before pre");
				CacheOAuthManager.getInstance().requestAccessCode((String) null, new InternalCallback() {
					@Override
					public void onSuccess(Object result) {
						handleAccessCode((AccessCode) result);
					}

					@Override
					public void onFailure(com.mob.secverify.exception.VerifyException e) {
						VerifyLog.getInstance().d("[SecVerify] ==>%s", "to op pre script. msg: " + e.getMessage());
						runOperatorPreVerify(operation, callback);
					}

					// Caches the same way as AccessCodeCallback.handleAccessCode. The operation is
					// not null-checked because preVerify always creates it.
					public void handleAccessCode(AccessCode accessCode) {
						PreVerifyResult result = new PreVerifyResult(accessCode.getSecurityPhone(),
								PureCache.getInstance().getOperator());
						PureCache.getInstance().setPreVerifyResult(result);
						PureCache.getInstance().setAccessCode(accessCode);
						completeOnUiThread(callback, result);
						operation.cacheStep().commit();
					}
				});
			} else {
				VerifyLog.getInstance().d("[SecVerify] ==>%s", "=====> op preVerify");
				runOperatorPreVerify(operation, callback);
			}
		}
	}

	private void runOperatorPreVerify(final StepTracker operation, final OperationCallback<PreVerifyResult> callback) {
		// Uses the operatorImpl that the preceding selectOperator call in preVerify just set.
		operatorImpl.preVerify(new PreVerifyCallback2(this, callback, operation));
	}
	
	private void verifyAfterPreVerify(final Ope operator, final StepTracker operation, final OperationCallback<VerifyResult> callback) {
		if (operation != null) {
			operation.addStep("preVerify");
		}
		// This nested preVerify runs its own gates, timer and operator selection again, with its
		// own StepTracker.
		preVerify(new OperationCallback<PreVerifyResult>() {
			@Override
			public void onComplete(PreVerifyResult result) {
				boolean isChecked;
				AccessCode accessCode = PureCache.getInstance().getAccessCode();
				// After preVerify, the access code counts only when it exists, has more than 30 s
				// left and is marked checked. That also makes sure accessCode is non-null in the
				// branch below.
				if (accessCode != null && accessCode.getExpireAt() - 30 * 1000 > System.currentTimeMillis()) {
					isChecked = accessCode.isCh();
				} else {
					isChecked = false;
				}
				if (isChecked) {
					VerifyLog.getInstance().d("[SecVerify] ==>%s", "to fk page");
					if (operation != null) {
						operation.cacheStep().commit();
					}
					VerifyResult result1 = new VerifyResult(accessCode.getSecurityPhone(),
							CacheOAuthManager.getInstance().getOperatorToken(), PureCache.getInstance().getOperator());
					fetchTokenAndComplete(result1, callback);
				} else {
					VerifyLog.getInstance().d("[SecVerify] ==>%s", "to op page");
					runOperatorVerify(operation, callback);
				}
			}

			@Override
			public void onFailure(VerifyException e) {
				VerifyLog.getInstance().d("[SecVerify] ==>%s", "pre fail, end!");
				failOnUiThread(callback, e);
				if (operation != null) {
					operation.fail(e).commit();
				}
			}
		});
	}

	private void fetchTokenAndComplete(final VerifyResult result, final OperationCallback callback) {
		// Switches the core state to non-UI mode before asking tokenRequester for a token. The
		// token is written into the given result, which is then delivered.
		CoreState.getInstance().setUiMode(false);
		tokenRequester.request(true, new InternalCallback() {
			public void handleToken(String token) {
				result.setToken(token);
				completeOnUiThread(callback, result);
			}

			@Override
			public void onSuccess(Object result) {
				handleToken((String) result);
			}

			@Override
			public void onFailure(com.mob.secverify.exception.VerifyException e) {
				// Token failures are wrapped in the pure VerifyException type before they reach
				// the callback.
				failOnUiThread(callback, new VerifyException(e));
			}
		});
	}
	
	void completeOnUiThread(final OperationCallback callback, final Object result) {
		// The network is restored even when the callback is null or cancelled. Both timers are
		// then cancelled, so neither fires after a delivered result.
		NetworkSwitcher.getInstance(MobSDK.getContext()).restore();
		if (callback == null || callback.isCanceled()) {
			return;
		}
		try {
			if (preVerifyTask != null) {
				preVerifyTask.cancel();
			} 
			if (verifyTask != null) {
				verifyTask.cancel();
			}
			UIHandler.sendEmptyMessage(0, new Handler.Callback() {
				@Override
				public boolean handleMessage(Message msg) {
					SwitchState.setFinished(true);
					callback.onComplete(result);
					// Only a VerifyResult clears the cache after delivery. A PreVerifyResult stays
					// cached for a later verify.
					if (result instanceof VerifyResult) {
						PureCache.getInstance().setAccessCode((AccessCode) null);
						PureCache.getInstance().setPreVerifyResult((PreVerifyResult) null);
					}
					return false;
				}
			});
		} catch (Throwable t) {
			VerifyLog.getInstance()
					.d(t, "[SecVerify][%s][%s] ==>%s", "PureImpl", "doCompleteOnUiThread", "Callback on UI thread error.");
		}
	}
	
	private void runOperatorVerify(final StepTracker operation, final OperationCallback<VerifyResult> callback) {
		operatorImpl.verify(new com.mob.secverify.pure.core.ope.InternalCallback() {
			@Override
			public void onSuccess(Object result) {
				handleVerifyResult((VerifyResult) result);
			}

			@Override
			public void onFailure(VerifyException e) {
				failOnUiThread(callback, ErrorMapper.mapVerifyError(e));
				// The tracker in the shared flow records the operator step again before it is
				// marked failed and committed.
				operation.operatorStep().fail(e).commit();
			}

			public void handleVerifyResult(VerifyResult result) {
				if (result != null) {
					// The operator step is committed right after the asynchronous token request
					// starts, without waiting for the token to arrive.
					fetchTokenAndComplete(result, callback);
					operation.operatorStep().commit();
				} else {
					// A null result is treated as an access-token failure and is reported like any
					// other operator failure.
					VerifyException e = new VerifyException(
							VerifyErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR);
					failOnUiThread(callback, ErrorMapper.mapVerifyError(e));
					operation.operatorStep().fail(e).commit();
				}
			}
		});
	}
	
	void failOnUiThread(final OperationCallback callback, final VerifyException error) {
		// Uses the same delivery path as completeOnUiThread, but a delivered failure always clears
		// both the cached access code and the pre-verify result.
		NetworkSwitcher.getInstance(MobSDK.getContext()).restore();
		if (callback == null || callback.isCanceled()) {
			return;
		}
		try {
			if (preVerifyTask != null) {
				preVerifyTask.cancel();
			}
			if (verifyTask != null) {
				verifyTask.cancel();
			}
			UIHandler.sendEmptyMessage(0, new Handler.Callback() {
				@Override
				public boolean handleMessage(Message msg) {
					callback.onFailure(error);
					PureCache.getInstance().setAccessCode((AccessCode) null);
					PureCache.getInstance().setPreVerifyResult((PreVerifyResult) null);
					return false;
				}
			});
		} catch (Throwable t) {
			VerifyLog.getInstance()
					.d(t, "[SecVerify][%s][%s] ==>%s", "PureImpl", "doCompleteOnUiThread", "Callback on UI thread error.");
		}
	}
	
}
