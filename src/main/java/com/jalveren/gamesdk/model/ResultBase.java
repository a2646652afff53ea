package com.jalveren.gamesdk.model;

/**
 * @Description 返回给游戏的结果：code 0 成功，1 失败；data 为 String 或 org.json.JSONObject
 */
public class ResultBase {

	private final int code;

	private final Object data;

	public ResultBase(int code, Object data) {
		this.code = code;
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public Object getData() {
		return data;
	}
}
