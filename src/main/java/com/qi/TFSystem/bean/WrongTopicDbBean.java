/*
 * Serializable record of a wrong topic's source: image url, subject, press, grade, phase, a book
 * or category id, chapter and content ids, plus a Long _id. Only the twelve-argument constructor
 * sets _id; the others leave it null. The nine- and eleven-argument constructors take categoryid
 * and store it in bookid, so getBookid returns that category id.
 */
package com.qi.TFSystem.bean;

import java.io.Serializable;

public class WrongTopicDbBean implements Serializable {

	/**
	 * Explicit version id, so Java serialization does not derive one from the class shape; adding
	 * a field keeps streams written earlier readable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A Long rather than long, so null stands for no id; the no-argument and the two categoryid
	 * constructors leave it null.
	 */
	private Long _id;
	/**
	 * The explicit null initializers match the default for reference fields and change nothing.
	 */
	private String imageUrl = null;
	private String subjectId = null;
	private String subject = null;
	private String press = null;
	private String pressId = null;
	private String grade = null;
	private String gradeid = null;
	private String phasesid = null;
	private String bookid = null;//这里存的是categoryId
	private String chapterid = null;
	private String contentid = null;
	
	/**
	 * Leaves every field null, including _id.
	 */
	public WrongTopicDbBean(){
		
	}
	
	/**
	 * The tenth argument is named bookid but goes into the same field the other constructors fill
	 * from categoryid.
	 */
	public WrongTopicDbBean(Long id,String imageUrl, String subjectId,
			String subject, String press,String pressId, String grade,String gradeid,
			String phasesid, String bookid, String chapterid, String contentid) {
		this._id = id;
		this.imageUrl = imageUrl;
		this.subjectId = subjectId;
		this.subject = subject;
		this.press = press;
		this.pressId = pressId;
		this.grade = grade;
		this.gradeid = gradeid;
		this.phasesid = phasesid;
		this.bookid = bookid;
		this.chapterid = chapterid;
		this.contentid = contentid;
	}
	
	/**
	 * chapterid and contentid stay null with this form; use the eleven-argument one to set them.
	 */
	public WrongTopicDbBean(String imageUrl, String subjectId,
			String subject, String press, String pressId,String grade,String gradeid,
			String phasesid, String categoryid) {
		this.imageUrl = imageUrl;
		this.subjectId = subjectId;
		this.subject = subject;
		this.press = press;
		this.pressId = pressId;
		this.grade = grade;
		this.gradeid = gradeid;
		this.phasesid = phasesid;
		this.bookid = categoryid;
	}
	
	public WrongTopicDbBean(String imageUrl, String subjectId,
			String subject, String press,String pressId, String grade,String gradeid,
			String phasesid, String categoryid, String chapterid, String contentid) {
		this.imageUrl = imageUrl;
		this.subjectId = subjectId;
		this.subject = subject;
		this.press = press;
		this.pressId = pressId;
		this.grade = grade;
		this.gradeid = gradeid;
		this.phasesid = phasesid;
		this.bookid = categoryid;
		this.chapterid = chapterid;
		this.contentid = contentid;
	}

	public Long get_id() {
		return _id;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getPress() {
		return press;
	}

	public void setPress(String press) {
		this.press = press;
	}

	public String getPressId() {
		return pressId;
	}

	public void setPressId(String pressId) {
		this.pressId = pressId;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getGradeid() {
		return gradeid;
	}

	public void setGradeid(String gradeid) {
		this.gradeid = gradeid;
	}

	public String getPhasesid() {
		return phasesid;
	}

	public void setPhasesid(String phasesid) {
		this.phasesid = phasesid;
	}

	public String getBookid() {
		return bookid;
	}

	public void setBookid(String bookid) {
		this.bookid = bookid;
	}

	public String getChapterid() {
		return chapterid;
	}

	public void setChapterid(String chapterid) {
		this.chapterid = chapterid;
	}

	public String getContentid() {
		return contentid;
	}

	public void setContentid(String contentid) {
		this.contentid = contentid;
	}

}
