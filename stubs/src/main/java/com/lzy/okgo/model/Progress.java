// Stand-in for OkGo 3's transfer progress (com.lzy.okgo.model.Progress); the code only names the type.
package com.lzy.okgo.model;

public class Progress {
}
