package com.jalveren.gamesdk.constants;

/**
 * @Description 标记接口：实现它的类在混淆时保留名字，FYSDK 按名字加载和调用它们
 */
public interface NotProguard {
}
