/*
 * Gson model that pairs a Message read from the JSON key message with its timetoken.
 */
package com.norrilio.gevx2016.model;

import com.norrilio.gevx2016.hello.model.Message;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntroEventBotMessage {

	@Expose
	@SerializedName("message")
	private Message introEventBotMessage;

	/**
	 * Boxed Long, so a missing timetoken stays null rather than becoming zero.
	 */
	@Expose
	@SerializedName("timetoken")
	private Long timetoken;

	public Message getIntroEventBotMessage() {
		return introEventBotMessage;
	}

	public Long getTimetoken() {
		return timetoken;
	}

	public void setIntroEventBotMessage(Message IntroEventBotMessage) {
		this.introEventBotMessage = IntroEventBotMessage;
	}

	public void setTimetoken(Long timetoken) {
		this.timetoken = timetoken;
	}
}
