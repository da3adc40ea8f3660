/*
 * Pairs an integer code with an ArrayList of VideoResult entries.
 */
package xda.sanhe.ufriend.mvp.model.bean

import java.util.ArrayList

data class VideoListDataBean(
  val code: Int,
  val result: ArrayList<VideoResult>
)
