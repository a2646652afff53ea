/*
 * A process-wide singleton holding the init flag; the flag starts empty and all callers share the
 * same instance.
 */
package com.jalveren.gamesdk.model;

/**
 * @Description 进程内共享的配置，init 在第三方SDK初始化成功后为 "succ"
 */
public class CommConfig {

	private static final CommConfig instance = new CommConfig();

	private String init = "";

	public static CommConfig getInstance() {
		return instance;
	}

	public String getInit() {
		return init;
	}

	public void setInit(String init) {
		this.init = init;
	}
}
