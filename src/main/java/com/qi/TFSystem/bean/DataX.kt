/*
 * Gson maps the per-catalog study details here; the JSON name isStudy is camelCase, unlike the
 * other fields.
 */
package com.qi.TFSystem.bean

import com.google.gson.annotations.SerializedName

data class DataX(
    @SerializedName("is_related")
    val isRelated: Int,
    @SerializedName("isStudy")
    val isStudy: Boolean,
    @SerializedName("kpoint_num")
    val kpointNum: Int,
    @SerializedName("point")
    val point: Int
)
