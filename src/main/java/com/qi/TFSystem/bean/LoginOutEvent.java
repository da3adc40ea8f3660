package com.qi.TFSystem.bean;

//退出登录事件
public class LoginOutEvent {
}
