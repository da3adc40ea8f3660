/*
 * Gson maps one catalog entry's snake_case JSON fields onto these properties.
 */
package com.qi.TFSystem.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("catalog_id")
    val catalogId: Int,
    @SerializedName("catalog_name")
    val catalogName: String,
    @SerializedName("data")
    val `data`: DataX
)
