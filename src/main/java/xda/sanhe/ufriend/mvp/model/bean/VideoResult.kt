/*
 * Immutable record of one video entry: numeric ids and category fields, text content, image,
 * teacher details, and size and time kept as strings.
 */
package xda.sanhe.ufriend.mvp.model.bean

data class VideoResult(
  val id: Int,
  val name: String,
  val xueduan: Int,
  val xueke: Int,
  val nianji: Int,

  val banben: Int,
  val content: String,
  val zhishidian_id: String,
  val mulu_detail_id: String,
  val zhuanxiang_id: String,
  val vkname: String,

  val img: String,
  val tid: Int,
  val teacher_name: String,
  val teacher_image: String,
  val teacher_content: String,
  val teacher_title: String,

  val teacher_graduate_school: String,
  val size: String,
  val time: String,
  val info: String
)
