/*
 * The base class an implementation extends. FYSDK calls its public methods by name with exact
 * parameter types, so renaming a method or changing its parameters makes that key do nothing, with
 * no error.
 */
package com.jalveren.gamesdk.bridge;

import android.app.Activity;

/**
 * @Description 第三方SDK的基类，方法名与 ParamKey 中的值相同，由 FYSDK 按名字调用
 */
public abstract class JalverenSDK {

	public abstract void sdkInit(Activity activity, String argData, FYSDK.Callback callback);

	public abstract void gameLogin(Activity activity, String argData, FYSDK.Callback callBack);

	public abstract void accountLogout(Activity activity, String argData, FYSDK.Callback callBack);

	public abstract void shiharau(Activity activity, String argData, FYSDK.Callback callBack);

	public abstract void exit(Activity activity, String argData, FYSDK.Callback callBack);

	public abstract void thirdLogout(Activity activity, String argData, FYSDK.Callback callBack);

	/**
	 * The lifecycle hooks default to no-ops, so an implementation overrides only the ones it
	 * needs.
	 */
	public void onResume(Activity activity, String argData) {
	}

	public void onPause(Activity activity, String argData) {
	}
}
