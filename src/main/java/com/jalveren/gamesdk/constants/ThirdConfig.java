/*
 * Constants for third-party features: request codes for login, share, pay and in-game account
 * switching, share channel ids, WeChat OAuth endpoints and result strings, per-app credential
 * pairs, package names, and channel and pay channel ids. Nested interfaces group related values,
 * and interface fields are implicitly public, static and final, so every value here is a
 * compile-time constant.
 */
package com.jalveren.gamesdk.constants;

/**
 * @Description 第三方相关的常量定义
 */
public class ThirdConfig {



	/**
	 * The four request codes are consecutive and distinct, from 101 to 104.
	 */
	public static final int Third_LOGIN = 101;		//第三方登录
	
	public static final int Third_SHARE = 102;
	
	public static final int Third_PAY = 103;		//第三方支付
	
	public static final int Third_CHANGECOUNT = 104;//第三方游戏内账号切换
	
	/**
	 * Share targets are numbered 1 to 4.
	 */
	public interface ShareChannel{
		
		public static final int WX = 1;		//微信
		
		public static final int QQ_CHAT = 2;	//QQ聊天
		
		public static final int QQ_ZONE = 3;	//QQ空间
		
		public static final int WB = 4;			//新浪微博
	}
	
	public interface WxConfig {
		public static final String WX_LOGIN_FAILED = "thr_login_failed";
		
		public static final String WX_NOT_LOGIN = "thr_not_login";
		
		public static final String WX_LOGIN_CANCEL = "thr_login_cancel";
		
		public static final String WX_GET_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
		
		public static final String WX_AUTH_URL = "https://api.weixin.qq.com/sns/auth";
		
		public static final String WX_REFRESH_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
		
		public static final String WX_USERINFO_URL = "https://api.weixin.qq.com/sns/userinfo";
		
		/**
		 * The dots are escaped, so when this string is used as a regular expression they match
		 * only a literal dot and not any character.
		 */
		public static final String WX_HEADIMG_URL_REGEX = "http://wx\\.qlogo\\.cn/mmopen/";
		
		public static final String SCOPE = "snsapi_userinfo";
		
		public static final String STATE = "thr_login_for_PU";
		
		public static final String NO_WX_APP = "no_thr_app";

		/**
		 * Each nested config interface holds an APP_ID and App_Secret pair. All six pairs here
		 * have identical values.
		 */
		public static interface COMMONWxConfig {
			public static final String APP_ID = "YOUR_WX_APP_ID";
			public static final String App_Secret = "YOUR_WX_APP_SECRET";
		}

		public static interface BJZJWxConfig {
			public static final String APP_ID = "YOUR_WX_APP_ID";
			public static final String App_Secret = "YOUR_WX_APP_SECRET";
		}

		public static interface FKDFJWxConfig {
			public static final String APP_ID = "YOUR_WX_APP_ID";
			public static final String App_Secret = "YOUR_WX_APP_SECRET";
		}

		public static interface HLFJDZWxConfig {
			public static final String APP_ID = "YOUR_WX_APP_ID";
			public static final String App_Secret = "YOUR_WX_APP_SECRET";
		}

		public static interface XMLZJWxConfig {
			public static final String APP_ID = "YOUR_WX_APP_ID";
			public static final String App_Secret = "YOUR_WX_APP_SECRET";
		}

		public static interface ZJYXWxConfig {
			public static final String APP_ID = "YOUR_WX_APP_ID";
			public static final String App_Secret = "YOUR_WX_APP_SECRET";
		}


	}
	//各项目包名
	public static interface APP_PACKAGE_NAME{
		/**
		 * Five of these keys match the nested WxConfig names (bjzj, fkdfj, hlfjdz, xmlzj, zjyx).
		 * zjdr has no matching config, and COMMONWxConfig has no matching package.
		 */
		String zjdr = "com.puzjdr.plane";
		String bjzj = "com.pubjzj.plane";
		String fkdfj = "com.pufkdfj.plane";
		String hlfjdz = "com.puhlfjdz.plane";
		String xmlzj = "com.puxmlzj.plane";
		String zjyx = "com.puzjyx.plane";
	}

	//渠道号
	public static interface CHANNEL{
		/**
		 * Channel codes are kept as strings, not numbers.
		 */
		String common = "60001";
		String ceshi = "399";
	}

	//支付通道
	public static interface PAYHANNEL{
		String pay_common = "6001";//通用版本
	}
}
