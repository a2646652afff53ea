/*
 * Routes each game call to a single implementation created lazily by reflection. The key is the
 * method name, and the entry point sets the parameter types. All dispatch runs under one lock, so
 * the instance is created once and calls never overlap.
 */
package com.jalveren.gamesdk.bridge;

import android.app.Activity;

import com.jalveren.gamesdk.constants.ParamKey;
import com.jalveren.gamesdk.model.ResultBase;

/**
 * @Description 游戏调用SDK的唯一入口。第三方实现按 ParamKey.KEY_THIRD_CLASS 加载一次，
 * 方法按 key 的值（与方法名相同）调用；没有对应方法的 key 不做任何事
 */
public class FYSDK {

	public interface Callback {
		void onResult(ResultBase result);
	}

	private static JalverenSDK sdk;

	/** 调用 sdkInit、gameLogin、shiharau、accountLogout、thirdLogout 或 exit */
	public static void invoke(Activity activity, String key, String argData, Callback callback) {
		call(key, new Class<?>[]{Activity.class, String.class, Callback.class}, activity, argData, callback);
	}

	/** 转发 Activity 的生命周期，key 为 ParamKey.KEY_ONRESUME 等 */
	public static void lifecycle(Activity activity, String key, String argData) {
		call(key, new Class<?>[]{Activity.class, String.class}, activity, argData);
	}

	private static synchronized void call(String key, Class<?>[] types, Object... args) {
		try {
			if (sdk == null) {
				// If loading fails, sdk stays null and the next call tries again.
				sdk = (JalverenSDK) Class.forName(ParamKey.KEY_THIRD_CLASS).getDeclaredConstructor().newInstance();
			}
			// Parameter types must match exactly, so lifecycle with the key sdkInit finds no
			// (Activity, String) method and does nothing. An exception thrown inside the method
			// arrives wrapped; it is printed and not passed on.
			sdk.getClass().getMethod(key, types).invoke(sdk, args);
		} catch (NoSuchMethodException e) {
			// 第三方SDK没有这个方法
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
