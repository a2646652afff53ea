package com.jalveren.gamesdk.constants;

/**
 * @Description 各个类之间的控制常量
 */

public class ParamKey {
	
	/**
	 * Equals the package and name of JalverenSDKImpl; keep the two in step when moving or renaming
	 * that class.
	 */
	public static final String KEY_THIRD_CLASS = "com.selletia.sdk.impl.JalverenSDKImpl";
	
	/**
	 * These lifecycle keys equal the Activity callback names.
	 */
	public static final String KEY_ONCREATE = "onCreate";
	
	public static final String KEY_ONDESTROY = "onDestroy";
	
	public static final String KEY_ONSTOP = "onStop";
	
	public static final String KEY_ONRESTART = "onRestart";
	
	public static final String KEY_ONSTART = "onStart";
	
	public static final String KEY_ONRESUME = "onResume";
	
	public static final String KEY_ONPAUSE = "onPause";
	
	public static final String KEY_ONATTACHEDTOWINDOW = "onAttachedToWindow";
	
	public static final String KEY_ONACTIVITYRESULT = "onActivityResult";
	
	public static final String KEY_ONNEWINTENT = "onNewIntent";
	
	public static final String RESULTCODE = "resultCode";
	
	public static final String REQUESTCODE = "requestCode";

	/**
	 * Fields from here on are not final. Several values equal JalverenSDKImpl method names, such as
	 * sdkInit, gameLogin and shiharau for PAY.
	 */
	public static String CLOSE_SPLASH = "closeSplash";
	
	//获取手机的基本信息
	public static String BASICINFO = "basicInfo";
	
	public static String DEVICESIGNAL = "deviceSignal";
	
	//初始化第三方SDK
	public static String SDK_INIT = "sdkInit";
	
	//SDK初始化完毕和启动完毕
	public static String SDKCOMPLETE = "sdkComplete";
	
	//获取游戏登录类型
	public static String GAME_LOGIN_TYPE = "gameLoginType";
	
	//游戏调用登录
	public static String GAME_LOGIN = "gameLogin";
	
	//游戏登录的回调结果
	public static String GAME_LOGIN_RESULT = "gameLoginResult";
	
	//退出登录
	public static String ACCOUNT_LOGOUT = "accountLogout";
	
	//游戏调用支付
	public static String PAY = "shiharau";
	
	//获取屏幕顶部高度
	public static String SCREENTOPHEIGHT = "screenTopHeight";
	
	//安装APK
	public static String INSTALLAPK = "installApk";
	
	//安装APK的路径
	public static String INSTALLAPKPATH = "installApkPath";
	
	//调用手机震动
	public static String VIBRATION = "vibration";
	
	//头条注册
	public static String RIGISTERJRTT = "registerJRTT";
	
	//登录成功通知
	public static String LOGINSUCC = "loginSucc";
	
	//第三方的退出接口
	public static String THIRD_LOGOUT = "thirdLogout";
	
	//第三方退出游戏回调
	public static String THIRDEXIT = "thirdExit";
}
