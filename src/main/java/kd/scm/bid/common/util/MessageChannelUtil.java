/*
 * Supplies the list of message channel codes, and builds a scene's comma-separated notification
 * types from its business message templates.
 */
package kd.scm.bid.common.util;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

public class MessageChannelUtil {
	
	private static final String MSG_TEMPLATE = "msg_template";// 消息模板

	private static final String MSG_TPLSCENE = "msg_tplscene";// 消息模板场景

	public static List<String> getMessageChannels() {
		// A new list is built on each call, always in the order sms, yunzhijia, email.
		List<String> channels = new ArrayList<String>();
		channels.add("sms");// 短信
		channels.add("yunzhijia");// 云之家
		channels.add("email");// 邮箱
		return channels;
	}
	
	/**
	 * 
	 * 从业务消息模板获取通知方式，多个以逗号分隔
	 *
	 * @param scene 场景编码
	 * @param entityNumber 消息实体标识
	 */
	@SdkDeprecated
	public static String getNotifyType(String scene, String entityNumber) {
		
		// The scene is looked up by number; if no scene matches, the method returns null.
		DynamicObject sceneDy = BusinessDataServiceHelper.loadSingle(MSG_TPLSCENE, "id",
				new QFilter[] { new QFilter("number", "=", scene) });

		if (sceneDy != null) {
			// 加载消息模板
			// 消息模板
			QFilter entityFilter = new QFilter("msgentity", "=", entityNumber);
			// 场景
			QFilter sceneFilter = new QFilter("msgscenevalue.fbasedataid.id", "in", sceneDy.getPkValue());
			QFilter typeFilter = new QFilter("msgtype", "=", "message");// message：业务消息
			DynamicObject[] templates = BusinessDataServiceHelper.load(MSG_TEMPLATE, "id,msgchannel",
					new QFilter[] { entityFilter, sceneFilter, typeFilter });
			StringBuilder sb = new StringBuilder();
			// Each matching template adds its channel and duplicates are kept, so templates for
			// sms and email give "sms,email".
			for (DynamicObject template : templates) {
				// 通知渠道标识，例如 sms、email
				String msgchannel = template.getString("msgchannel");
				sb.append(msgchannel).append(',');
			}
			String notifyTypes = null;
			// With no templates the result is null rather than an empty string, since the trailing
			// comma is stripped only when something was appended.
			if (sb.length() > 0) {
				notifyTypes = sb.substring(0, sb.length() - 1);
			}
			return notifyTypes;
		}
		return null;
	}
}
