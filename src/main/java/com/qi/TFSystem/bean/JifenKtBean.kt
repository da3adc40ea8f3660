/*
 * Top-level response envelope with code, msg and a list of catalog Data entries.
 */
package com.qi.TFSystem.bean

import com.google.gson.annotations.SerializedName

data class JifenKtBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("msg")
    val msg: String
)
