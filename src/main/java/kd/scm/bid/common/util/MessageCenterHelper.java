/*
 * Builds platform MessageInfo notifications from a caller-owned parameter map and passes them to
 * MessageCenterServiceHelper, and gathers the user ids that bid-project messages go to. The loop
 * overloads write "supplierId" and, in most cases, "supplierBizUser" into the caller's map, then
 * call a single-message builder for each supplier. Every method that builds a MessageInfo first
 * reads the "msg" system parameter for the map's "appId" at the root org and returns without
 * sending when it is false. Receivers are chosen per overload: a supplier's admin user, a supplier
 * business user, partner ids or an explicit list. An optional content link is assembled from the
 * "domain.contextUrl" property, the tenant code and the map values named in "urlParams", and every
 * built message ends in sendMessage(MessageInfo). getSendUserId, getSendUserIdList and
 * getPublishMap read a project's publish bill, invitation or sections to collect supplier admin
 * and partner user ids.
 */
package kd.scm.bid.common.util;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.scm.bid.common.enums.BillStatusEnum;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 消息中心帮助类
 *
 */
public class MessageCenterHelper {

    /**
     * Records the content URL before and after the tenant code is substituted, plus the tenant
     * code itself, whenever a message link is built.
     */
    private static Log logger = LogFactory.getLog(MessageCenterHelper.class);

    /**
     * Writes each qualifying entry's supplier key into the shared map and sends one message per
     * supplier through sendMessage(param, isUrl). "supplierBizUser" is not touched here, so any
     * value the caller already put in the map is reused for every supplier.
     */
    public static void sendMessage(Map<String, Object> param, DynamicObjectCollection supplierEntryColl, boolean isUrl) {
        for (DynamicObject supplierEntry : supplierEntryColl) {
            // Entries whose id is 0 or that have no supplier are skipped. The map keeps the last
            // "supplierId" written after the loop ends.
            if ((supplierEntry.getLong("id") != 0) && (supplierEntry.getDynamicObject("supplier") != null)) {
                param.put("supplierId", (Long) supplierEntry.getDynamicObject("supplier").getPkValue());
                sendMessage(param, isUrl);
            }
        }
    }

    /**
     * The raw supplierBizUsers map is expected to map a supplier id to a Long user id; the value
     * is cast to Long before being stored.
     */
    public static void sendMessage(Map<String, Object> param, boolean isUrl, Set<Long> supplierIds,
                                   Map supplierBizUsers) {
        for (Long supplierId : supplierIds) {
            // Suppliers with no business user mapped, or mapped to null, get no message, and the
            // map's "supplierId" is left unchanged for them.
            if (supplierBizUsers.get(supplierId) == null) {
                continue;
            }
            param.put("supplierId", supplierId);
            // Both keys are overwritten on each pass, so the map holds the last sent supplier's
            // values once the loop finishes.
            param.put("supplierBizUser", (Long) supplierBizUsers.get(supplierId));
            sendMessage(param, isUrl);
        }
    }

     /**
     * 消息发送给商务伙伴用户
     *
     * @param param
     * @param partnerIds
     * @param isUrl
     */
    public static void sendMessageByPartnerUser(Map<String, Object> param, Set<Object> partnerIds, boolean isUrl) {
        // A null or empty id set returns before the system parameter is read, so nothing is logged
        // and nothing is sent.
        if (partnerIds == null || partnerIds.size() == 0) {
            return;
        }
        // 判断是否开启消息推送
        boolean enable = SystemParamHelper.getSystemParameter((String) param.get("appId"),
                OrgUnitHelper.ROOT_ORG_ID, "msg");
        // When the "msg" parameter is off for this app, no message is built.
        if (!enable) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType("message");
        // Sender is the current request user; the user id string from RequestContext is parsed to
        // a long.
        messageInfo.setSenderId(Long.parseLong(RequestContext.get().getUserId()));
        messageInfo.setSenderName(RequestContext.get().getUserName());

        // Initial capacity 100 is only a sizing hint; the list grows past it for larger id sets.
        List<Long> receiveUserIds = new ArrayList<>(100);
        // Each partner id is cast to Long, so the set must hold Long values; these ids become the
        // receivers directly, with no supplier admin lookup.
        for (Object pk : partnerIds) {
            receiveUserIds.add((Long) pk);
        }
        // 消息接收人
        messageInfo.setUserIds(receiveUserIds);
        // 业务数据id
        messageInfo.setBizDataId((Long) param.get("pkId"));
        // 实体编码
        messageInfo.setEntityNumber((String) param.get("formId"));
        // 操作
        messageInfo.setOperation((String) param.get("operation"));
        // 标题
        messageInfo.setTitle((String) param.get("title"));
        messageInfo.setContent((String) param.get("content"));
        // The single-email flag is set here and again in sendMessage(MessageInfo) before delivery.
        messageInfo.setSignleEmail(true);
        messageInfo.setTplScene((String) param.get("tplScene"));
        List<String> urlParams = (List<String>) param.get("urlParams");
        // A link is attached only when isUrl is true and "urlParams" holds at least one name;
        // otherwise the message has no content URL.
        if (isUrl && (urlParams != null) && (urlParams.size() > 0)) {
            StringBuilder buf = new StringBuilder();
            // The base address comes from the JVM system property "domain.contextUrl", and its
            // "{tenantCode}" placeholder is replaced with the current tenant.
            String contentUrl = System.getProperty("domain.contextUrl");
            logger.info("First contentUrl---------------" + contentUrl);
            String tenantCode = RequestContext.get().getTenantCode();
            logger.info("tenantCode---------------" + tenantCode);
            contentUrl = contentUrl.replace("{tenantCode}", tenantCode);
            logger.info("Second contentUrl---------------" + contentUrl);
            // 地址
            int urlParamIndex = 0;
            buf.append(contentUrl);
            // The first name gets "?" and the rest "&", each followed by name=value from the map.
            // With base "B", names ["id","formId"], id=5 and formId "f", the link is
            // "B?id=5&formId=f&checkRightAppId=" plus the appId. A name missing from the map
            // appends the text "null" through string concatenation.
            for (String urlParam : urlParams) {
                if (urlParamIndex == 0) {
                    buf.append("?" + urlParam + "=" + param.get(urlParam));
                } else {
                    buf.append("&" + urlParam + "=" + param.get(urlParam));
                }
                urlParamIndex++;
            }
            // "checkRightAppId" is appended after the loop with "&", which relies on the loop
            // having added the "?" first; the size check above makes sure it has.
            buf.append("&checkRightAppId=");
            buf.append(param.get("appId"));
            messageInfo.setContentUrl(buf.toString());
        }
        // Delivery goes through the shared sendMessage(MessageInfo) path.
        sendMessage(messageInfo);
    }

    /**
     * Final step for every builder in this class: it sets the single-email flag and hands the
     * message to the platform message center service.
     */
    public static void sendMessage(MessageInfo messageInfo) {
        messageInfo.setSignleEmail(true);
        MessageCenterServiceHelper.sendMessage(messageInfo);
    }

    /**
     * 发送消息的具体实现
     *
     * @param param 发送消息的参数
     */
    public static void sendMessage(Map<String, Object> param, boolean isUrl) {
        // 判断是否开启消息推送
        boolean enable = SystemParamHelper.getSystemParameter((String) param.get("appId"),
                OrgUnitHelper.ROOT_ORG_ID, "msg");
        // Reads the business keys "pkId" and "formId" (not "id" and "msgentity" as the
        // sendMessages overloads do), so callers must fill the keys that match the overload they
        // call.
        if (!enable) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType("message");
        messageInfo.setSenderId(Long.parseLong(RequestContext.get().getUserId()));
        messageInfo.setSenderName(RequestContext.get().getUserName());
        List<Long> receiveUserIds = new ArrayList<>();

        // 消息接收人
        Long adminUserId = SupplierHelper.listAdminUserIdBySupplier((Long) param.get("supplierId"));
        // The supplier's admin user, looked up from "supplierId", is the first receiver.
        receiveUserIds.add(adminUserId);

        Long supplierBizUser = (Long) param.get("supplierBizUser");
        // The business user is added only when it is present, non-zero and different from the
        // admin. With admin 10: bizUser 11 gives [10, 11], bizUser 10 gives [10], and bizUser 0 or
        // null gives [10].
        if ((supplierBizUser != null) && (supplierBizUser.longValue() != 0) && (!adminUserId.equals(supplierBizUser))) {
            receiveUserIds.add(supplierBizUser);
        }

        // No notify type is set in this overload, unlike the sendMessages variants.
        messageInfo.setUserIds(receiveUserIds);
        // 业务数据id
        messageInfo.setBizDataId((Long) param.get("pkId"));
        // 实体编码
        messageInfo.setEntityNumber((String) param.get("formId"));
        // 操作
        messageInfo.setOperation((String) param.get("operation"));
        // 标题
        messageInfo.setTitle((String) param.get("title"));
        messageInfo.setContent((String) param.get("content"));
        messageInfo.setSignleEmail(true);
        messageInfo.setTplScene((String) param.get("tplScene"));
        List<String> urlParams = (List<String>) param.get("urlParams");
        // Same link building as the partner-user path: base URL with tenant code, then the listed
        // map values, then checkRightAppId.
        if (isUrl && (urlParams != null) && (urlParams.size() > 0)) {
        	StringBuilder buf = new StringBuilder();
        	String contentUrl = System.getProperty("domain.contextUrl");
        	logger.info("First contentUrl---------------" + contentUrl);
            String tenantCode = RequestContext.get().getTenantCode();
            logger.info("tenantCode---------------" + tenantCode);
        	contentUrl = contentUrl.replace("{tenantCode}", tenantCode);
        	logger.info("Second contentUrl---------------" + contentUrl);
            // 地址
            int urlParamIndex = 0;
            buf.append(contentUrl);
            for (String urlParam : urlParams) {
                if (urlParamIndex == 0) {
                    buf.append("?" + urlParam + "=" + param.get(urlParam));
                } else {
                    buf.append("&" + urlParam + "=" + param.get(urlParam));
                }
                urlParamIndex++;
            }
            buf.append("&checkRightAppId=");
            buf.append(param.get("appId"));
            messageInfo.setContentUrl(buf.toString());
        }
        // Hands the finished message to sendMessage(MessageInfo).
        sendMessage(messageInfo);
    }

    @SdkDeprecated
    public static void sendMessages(HashMap<String, Object> param, boolean isUrl, Set<Long> supplierIds,
                                    Map<Long, Long> supplierBizUsers) {
        for (Long supplierId : supplierIds) {
            param.put("supplierId", supplierId);
            // containsKey is used here, so a supplier mapped to null is still sent, with null as
            // the business user.
            if (!supplierBizUsers.containsKey(supplierId)) {
                continue;
            }
            param.put("supplierBizUser", supplierBizUsers.get(supplierId));
            // Each call builds a message whose only receiver is that supplier's business user; the
            // supplier admin is not added.
            sendMessages(param, isUrl);
        }
    }

    /**
     * Uses "id" and "msgentity" for the business data and entity, and takes its notify type from
     * the map's "notifyType" entry.
     */
    public static void sendMessages(HashMap<String, Object> param, boolean isUrl) {
        // 判断是否开启消息推送
        boolean enable = SystemParamHelper.getSystemParameter((String) param.get("appId"),
                OrgUnitHelper.ROOT_ORG_ID, "msg");
        if (!enable) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType("message");
        messageInfo.setSenderId(Long.parseLong(RequestContext.get().getUserId()));
        messageInfo.setSenderName(RequestContext.get().getUserName());
        List<Long> receiveUserIds = new ArrayList<>();
        // 消息接收人
        Long supplierBizUser = (Long) param.get("supplierBizUser");
        // The sole receiver is "supplierBizUser"; "supplierId" is not read for the receiver list,
        // though it can still appear in the link if named in "urlParams".
        receiveUserIds.add(supplierBizUser);

        messageInfo.setUserIds(receiveUserIds);
        // 业务数据id
        messageInfo.setBizDataId((Long) param.get("id"));
        // 实体编码
        messageInfo.setEntityNumber((String) param.get("msgentity"));
        // 操作
        messageInfo.setOperation((String) param.get("operation"));
        // 标题
        messageInfo.setTitle((String) param.get("title"));
        messageInfo.setContent((String) param.get("content"));
        messageInfo.setSignleEmail(true);
        messageInfo.setTplScene((String) param.get("tplScene"));
        List<String> urlParams = (List<String>) param.get("urlParams");
        if (isUrl && (urlParams != null) && (urlParams.size() > 0)) {
        	StringBuilder buf = new StringBuilder();
        	String contentUrl = System.getProperty("domain.contextUrl");
        	logger.info("First contentUrl---------------" + contentUrl);
            String tenantCode = RequestContext.get().getTenantCode();
            logger.info("tenantCode---------------" + tenantCode);
        	contentUrl = contentUrl.replace("{tenantCode}", tenantCode);
        	logger.info("Second contentUrl---------------" + contentUrl);
            // 地址
        	buf.append(contentUrl);
            int urlParamIndex = 0;
            for (String urlParam : urlParams) {
                if (urlParamIndex == 0) {
                    buf.append("?" + urlParam + "=" + param.get(urlParam));
                } else {
                    buf.append("&" + urlParam + "=" + param.get(urlParam));
                }
                urlParamIndex++;
            }
            buf.append("&checkRightAppId=");
            buf.append(param.get("appId"));
            messageInfo.setContentUrl(buf.toString());
        }
        // Any non-null "notifyType" value is converted with toString; a missing entry leaves the
        // notify type null.
        messageInfo.setNotifyType(param.get("notifyType") == null ? null
                : param.get("notifyType").toString());
        sendMessage(messageInfo);
    }

    /**
     * Sends one message to a caller-supplied receiver list instead of deriving receivers from a
     * supplier.
     */
    public static void sendMessages(HashMap<String, Object> param, boolean isUrl, List<Long> receiveUserIds) {
        // 判断是否开启消息推送
        boolean enable = SystemParamHelper.getSystemParameter((String) param.get("appId"),
                OrgUnitHelper.ROOT_ORG_ID, "msg");
        if (!enable) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType("message");
        messageInfo.setSenderId(Long.parseLong(RequestContext.get().getUserId()));
        messageInfo.setSenderName(RequestContext.get().getUserName());

        // The caller's list is given to the message as it is; nothing is added to it here.
        messageInfo.setUserIds(receiveUserIds);
        // 业务数据id
        messageInfo.setBizDataId((Long) param.get("id"));
        // 实体编码
        messageInfo.setEntityNumber((String) param.get("msgentity"));
        // 操作
        messageInfo.setOperation((String) param.get("operation"));
        // 标题
        messageInfo.setTitle((String) param.get("title"));
        messageInfo.setContent((String) param.get("content"));
        messageInfo.setSignleEmail(true);
        messageInfo.setTplScene((String) param.get("tplScene"));
        List<String> urlParams = (List<String>) param.get("urlParams");
        if (isUrl && (urlParams != null) && (urlParams.size() > 0)) {
        	StringBuilder buf = new StringBuilder();
        	String contentUrl = System.getProperty("domain.contextUrl");
        	logger.info("First contentUrl---------------" + contentUrl);
            String tenantCode = RequestContext.get().getTenantCode();
            logger.info("tenantCode---------------" + tenantCode);
        	contentUrl = contentUrl.replace("{tenantCode}", tenantCode);
        	logger.info("Second contentUrl---------------" + contentUrl);
            // 地址
            int urlParamIndex = 0;
            buf.append(contentUrl);
            for (String urlParam : urlParams) {
                if (urlParamIndex == 0) {
                    buf.append("?" + urlParam + "=" + param.get(urlParam));
                } else {
                    buf.append("&" + urlParam + "=" + param.get(urlParam));
                }
                urlParamIndex++;
            }
            buf.append("&checkRightAppId=");
            buf.append(param.get("appId"));
            messageInfo.setContentUrl(buf.toString());
        }
        // Notify type comes from the map entry, as in sendMessages(param, isUrl).
        messageInfo.setNotifyType(param.get("notifyType") == null ? null
                : param.get("notifyType").toString());
        sendMessage(messageInfo);
    }

    public static void sendMessages(HashMap<String, Object> param, boolean isUrl, String appid) {
        // 判断是否开启消息推送
        boolean enable = SystemParamHelper.getSystemParameter((String) param.get("appId"),
                OrgUnitHelper.ROOT_ORG_ID, "msg");
        // The enable check reads "appId" from the map, while the appid argument only selects how
        // the supplier is resolved; the two can differ.
        if (!enable) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType("message");
        messageInfo.setSenderId(Long.parseLong(RequestContext.get().getUserId()));
        messageInfo.setSenderName(RequestContext.get().getUserName());
        List<Long> receiveUserIds = new ArrayList<>();
        Long adminUserId = null;
        // For "rebm", the map's "supplierId" is first converted to its system supplier through
        // getSysSupByRESMSup, and that supplier's admin becomes the receiver. Other apps look up
        // the admin from "supplierId" directly.
        if ("rebm".equals(appid)) {
            long id = (Long) SupplierHelper.getSysSupByRESMSup((Long) param.get("supplierId")).getPkValue();
            adminUserId = SupplierHelper.listAdminUserIdBySupplier(id);
            receiveUserIds.add(adminUserId);
        } else {
            // 消息接收人
            adminUserId = SupplierHelper.listAdminUserIdBySupplier((Long) param.get("supplierId"));
            receiveUserIds.add(adminUserId);
        }

        Long supplierBizUser = (Long) param.get("supplierBizUser");
        // Same rule as sendMessage(param, isUrl): the business user is added only when non-null,
        // non-zero and different from the admin found above.
        if ((supplierBizUser != null) && (supplierBizUser.longValue() != 0) && (!adminUserId.equals(supplierBizUser))) {
            receiveUserIds.add(supplierBizUser);
        }

        messageInfo.setUserIds(receiveUserIds);
        // 业务数据id
        messageInfo.setBizDataId((Long) param.get("id"));
        // 实体编码
        messageInfo.setEntityNumber((String) param.get("msgentity"));
        // 操作
        messageInfo.setOperation((String) param.get("operation"));
        // 标题
        messageInfo.setTitle((String) param.get("title"));
        messageInfo.setContent((String) param.get("content"));
        messageInfo.setSignleEmail(true);
        messageInfo.setTplScene((String) param.get("tplScene"));
        StringBuilder sb = new StringBuilder();
        List<String> urlParams = (List<String>) param.get("urlParams");
        if (isUrl && (urlParams != null) && (urlParams.size() > 0)) {
        	String contentUrl = System.getProperty("domain.contextUrl");
        	logger.info("First contentUrl---------------" + contentUrl);
            String tenantCode = RequestContext.get().getTenantCode();
            logger.info("tenantCode---------------" + tenantCode);
            contentUrl = contentUrl.replace("{tenantCode}", tenantCode);
            logger.info("Second contentUrl---------------" + contentUrl);
            sb.append(contentUrl);
            // 地址
            int urlParamIndex = 0;
            for (String urlParam : urlParams) {
                if (urlParamIndex == 0) {
                    sb.append("?" + urlParam + "=" + param.get(urlParam));
                } else {
                    sb.append("&" + urlParam + "=" + param.get(urlParam));
                }
                urlParamIndex++;
            }
            sb.append("&checkRightAppId=");
            sb.append(param.get("appId"));
            messageInfo.setContentUrl(sb.toString());
        }
        // The notify type is worked out by MessageChannelUtil from the template scene and the
        // message entity; any "notifyType" entry in the map is ignored here.
        String notifyType = MessageChannelUtil.getNotifyType((String) param.get("tplScene"),
                (String) param.get("msgentity"));
        messageInfo.setNotifyType(notifyType);
        sendMessage(messageInfo);
    }

    @SdkDeprecated
    public static void sendMessagesToOpetator(HashMap<String, Object> param, boolean isUrl, List<Long> receiveUserIds) {
        // 判断是否开启消息推送
        boolean enable = SystemParamHelper.getSystemParameter((String) param.get("appId"),
                OrgUnitHelper.ROOT_ORG_ID, "msg");
        if (!enable) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType("message");
        messageInfo.setSenderId(Long.parseLong(RequestContext.get().getUserId()));
        messageInfo.setSenderName(RequestContext.get().getUserName());

        messageInfo.setUserIds(receiveUserIds);
        // 业务数据id
        messageInfo.setBizDataId((Long) param.get("id"));
        // 实体编码
        messageInfo.setEntityNumber((String) param.get("msgentity"));
        // 操作
        messageInfo.setOperation((String) param.get("operation"));
        // 标题
        messageInfo.setTitle((String) param.get("title"));
        messageInfo.setContent((String) param.get("content"));
        messageInfo.setSignleEmail(true);
        // The notify type is set before the template scene here, but both are plain setters, so
        // the order does not change the result.
        String notifyType = MessageChannelUtil.getNotifyType((String) param.get("tplScene"),
                (String) param.get("msgentity"));
        messageInfo.setNotifyType(notifyType);
        messageInfo.setTplScene((String) param.get("tplScene"));
        List<String> urlParams = (List<String>) param.get("urlParams");
        if (isUrl && (urlParams != null) && (urlParams.size() > 0)) {
            StringBuilder sb = new StringBuilder();
            String contentUrl = System.getProperty("domain.contextUrl");
            logger.info("First contentUrl---------------" + contentUrl);
            String tenantCode = RequestContext.get().getTenantCode();
            logger.info("tenantCode---------------" + tenantCode);
            contentUrl = contentUrl.replace("{tenantCode}", tenantCode);
            logger.info("Second contentUrl---------------" + contentUrl);
            // 地址
            int urlParamIndex = 0;
            sb.append(contentUrl);
            for (String urlParam : urlParams) {
                if (urlParamIndex == 0) {
                    sb.append("?" + urlParam + "=" + param.get(urlParam));
                } else {
                    sb.append("&" + urlParam + "=" + param.get(urlParam));
                }
                urlParamIndex++;
            }
            sb.append("&checkRightAppId=");
            sb.append(param.get("appId"));
            messageInfo.setContentUrl(sb.toString());
        }
        sendMessage(messageInfo);
    }

    /**
     * Takes the notify type from the caller and uses it as the channel choice.
     */
    public static void sendMessagesToOpetator(HashMap<String, Object> param, boolean isUrl, List<Long> receiveUserIds,
                                              String notifyType) {
        // 判断是否开启消息推送
        boolean enable = SystemParamHelper.getSystemParameter((String) param.get("appId"),
                OrgUnitHelper.ROOT_ORG_ID, "msg");
        if (!enable) {
            return;
        }
        // An empty or null notifyType returns before any message is built, so this overload never
        // sends without a channel.
        if (!StringUtils.isNotEmpty(notifyType)) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType("message");
        // The sender id is left null while the sender name is still the current user name, unlike
        // every other builder here.
        messageInfo.setSenderId(null);
        messageInfo.setSenderName(RequestContext.get().getUserName());

        messageInfo.setUserIds(receiveUserIds);
        // 业务数据id
        messageInfo.setBizDataId((Long) param.get("id"));
        // 实体编码
        messageInfo.setEntityNumber((String) param.get("msgentity"));
        // 操作
        messageInfo.setOperation((String) param.get("operation"));
        // 标题
        messageInfo.setTitle((String) param.get("title"));
        messageInfo.setContent((String) param.get("content"));
        messageInfo.setSignleEmail(true);
        // The caller's notifyType is stored directly, with no derivation from the template scene.
        messageInfo.setNotifyType(notifyType);
        messageInfo.setTplScene((String) param.get("tplScene"));
        List<String> urlParams = (List<String>) param.get("urlParams");
        if (isUrl && (urlParams != null) && (urlParams.size() > 0)) {
            StringBuilder sb = new StringBuilder();
            String contentUrl = System.getProperty("domain.contextUrl");
            logger.info("First contentUrl---------------" + contentUrl);
            String tenantCode = RequestContext.get().getTenantCode();
            logger.info("tenantCode---------------" + tenantCode);
            contentUrl = contentUrl.replace("{tenantCode}", tenantCode);
            logger.info("Second contentUrl---------------" + contentUrl);
            // 地址
            int urlParamIndex = 0;
            sb.append(contentUrl);
            for (String urlParam : urlParams) {
                if (urlParamIndex == 0) {
                    sb.append("?" + urlParam + "=" + param.get(urlParam));
                } else {
                    sb.append("&" + urlParam + "=" + param.get(urlParam));
                }
                urlParamIndex++;
            }
            sb.append("&checkRightAppId=");
            sb.append(param.get("appId"));
            messageInfo.setContentUrl(sb.toString());
        }
        sendMessage(messageInfo);
    }

    /**
     * For each entry with a non-zero id and a supplier, the entry's invitationuser id is written to
     * "supplierBizUser" and the supplier's primary key to "supplierId" in the shared map before sending.
     */
    public static void sendMessages(HashMap<String, Object> msgParam, DynamicObjectCollection supplierEntryColl, boolean isUrl) {
        // For each entry with a non-zero id and a supplier, it sends one message to that entry's
        // invitation user through sendMessages(msgParam, isUrl).
        for (DynamicObject supplierEntry : supplierEntryColl) {
            if ((supplierEntry.getLong("id") != 0) && (supplierEntry.getDynamicObject("supplier") != null)) {
                // getLong on the dotted path "invitationuser.id" reads the referenced user's id;
                // this becomes the only receiver of the message.
                msgParam.put("supplierBizUser", supplierEntry.getLong("invitationuser.id"));
                msgParam.put("supplierId", (Long) supplierEntry.getDynamicObject("supplier").getPkValue());
                sendMessages(msgParam, isUrl);
            }
        }
    }

    @SdkDeprecated
    public static void sendMessages(HashMap<String, Object> msgParam, DynamicObject supplierEntry, boolean isUrl) {
        msgParam.put("supplierBizUser", supplierEntry.getLong("invitationuser.id"));
        msgParam.put("supplierId", (Long) supplierEntry.getDynamicObject("supplier").getPkValue());
        sendMessages(msgParam, isUrl);
    }

    @SdkDeprecated
    public static void sendMessages(HashMap<String, Object> param, boolean isUrl, String appid, String notifyType) {
        // 判断是否开启消息推送
        boolean enable = SystemParamHelper.getSystemParameter((String) param.get("appId"),
                OrgUnitHelper.ROOT_ORG_ID, "msg");
        if (!enable) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType("message");
        messageInfo.setSenderId(Long.parseLong(RequestContext.get().getUserId()));
        messageInfo.setSenderName(RequestContext.get().getUserName());
        List<Long> receiveUserIds = new ArrayList<>();
        // Starts at 0 so the comparison with the business user below still works when no admin is
        // looked up.
        Long adminUserId = 0L;
        Long supplierId = (Long) param.get("supplierId");
        // A supplier id of 0 adds no admin, so the receivers can be only the business user or, if
        // that is also absent, an empty list.
        if (supplierId.compareTo(0L) != 0) {
            if ("rebm".equals(appid)) {
                long id = (Long) SupplierHelper.getSysSupByRESMSup(supplierId).getPkValue();
                adminUserId = SupplierHelper.listAdminUserIdBySupplier(id);
                receiveUserIds.add(adminUserId);
            } else {
                // 消息接收人
                adminUserId = SupplierHelper.listAdminUserIdBySupplier(supplierId);
                receiveUserIds.add(adminUserId);
            }
        }

        // "supplierBizUser" is optional here; without the key, only the admin is a receiver.
        if (param.containsKey("supplierBizUser")) {
            Long supplierBizUser = (Long) param.get("supplierBizUser");
            // With supplierId 0 the admin stays 0, so any non-zero business user is added. With
            // admin 10 and bizUser 10, the list stays [10].
            if ((supplierBizUser != null) && (supplierBizUser.longValue() != 0)
                    && (!adminUserId.equals(supplierBizUser))) {
                receiveUserIds.add(supplierBizUser);
            }
        }
        messageInfo.setUserIds(receiveUserIds);
        // 业务数据id
        messageInfo.setBizDataId((Long) param.get("id"));
        // 实体编码
        messageInfo.setEntityNumber((String) param.get("msgentity"));
        // 操作
        messageInfo.setOperation((String) param.get("operation"));
        // 标题
        messageInfo.setTitle((String) param.get("title"));
        messageInfo.setContent((String) param.get("content"));
        messageInfo.setSignleEmail(true);
        messageInfo.setTplScene((String) param.get("tplScene"));
        StringBuilder sb = new StringBuilder();
        List<String> urlParams = (List<String>) param.get("urlParams");
        if (isUrl && (urlParams != null) && (urlParams.size() > 0)) {
        	String contentUrl = System.getProperty("domain.contextUrl");
        	logger.info("First contentUrl---------------" + contentUrl);
            String tenantCode = RequestContext.get().getTenantCode();
            logger.info("tenantCode---------------" + tenantCode);
        	contentUrl = contentUrl.replace("{tenantCode}", tenantCode);
        	logger.info("Second contentUrl---------------" + contentUrl);
        	sb.append(contentUrl);
            // 地址
            int urlParamIndex = 0;
            for (String urlParam : urlParams) {
                if (urlParamIndex == 0) {
                    sb.append("?" + urlParam + "=" + param.get(urlParam));
                } else {
                    sb.append("&" + urlParam + "=" + param.get(urlParam));
                }
                urlParamIndex++;
            }
            sb.append("&checkRightAppId=");
            sb.append(param.get("appId"));
            messageInfo.setContentUrl(sb.toString());
        }
        // The caller's notifyType is stored as given, even if it is null or empty.
        messageInfo.setNotifyType(notifyType);
        sendMessage(messageInfo);
    }

    /**
     * 按供应商逐个发送消息给其业务人员
     *
     * @param param
     * @param isUrl
     * @param supplierIds
     * @param supplierBizUsers
     * @param notifyType
     */
    public static void sendMessages(HashMap<String, Object> param, boolean isUrl, Set<Long> supplierIds,
                                    Map<Long, Long> supplierBizUsers, String notifyType) {
        // For each supplier with a key in supplierBizUsers, it sends to that supplier's business
        // user only, carrying the given notify type.
        for (Long supplierId : supplierIds) {
            // "supplierId" is written before the check, so a skipped supplier still changes that
            // map entry while "supplierBizUser" keeps the previous value.
            param.put("supplierId", supplierId);
            if (!supplierBizUsers.containsKey(supplierId)) {
                continue;
            }
            param.put("supplierBizUser", supplierBizUsers.get(supplierId));
            // Business data and entity come from the map's "id" and "msgentity", not "pkId" and
            // "formId".
            sendMessagesFromNotify(param, isUrl, notifyType);
        }
    }


    /**
     * 只发送给供应商业务人员，不发送给供应商管理员
     *
     * @param param
     * @param isUrl
     * @param notifyType
     */
    public static void sendMessagesFromNotify(HashMap<String, Object> param, boolean isUrl, String notifyType) {
        // 判断是否开启消息推送
        boolean enable = SystemParamHelper.getSystemParameter((String) param.get("appId"),
                OrgUnitHelper.ROOT_ORG_ID, "msg");
        if (!enable) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setType("message");
        messageInfo.setSenderId(Long.parseLong(RequestContext.get().getUserId()));
        messageInfo.setSenderName(RequestContext.get().getUserName());
        // The only receiver is the map's "supplierBizUser"; the supplier admin is never looked up
        // on this path.
        List<Long> receiveUserIds = new ArrayList<>();
        // 消息接收人
        Long supplierBizUser = (Long) param.get("supplierBizUser");
        receiveUserIds.add(supplierBizUser);

        messageInfo.setUserIds(receiveUserIds);
        // 业务数据id
        messageInfo.setBizDataId((Long) param.get("id"));
        // 实体编码
        messageInfo.setEntityNumber((String) param.get("msgentity"));
        // 操作
        messageInfo.setOperation((String) param.get("operation"));
        // 标题
        messageInfo.setTitle((String) param.get("title"));
        messageInfo.setContent((String) param.get("content"));
        messageInfo.setSignleEmail(true);
        messageInfo.setTplScene((String) param.get("tplScene"));
        List<String> urlParams = (List<String>) param.get("urlParams");
        if (isUrl && (urlParams != null) && (urlParams.size() > 0)) {
            StringBuilder buf = new StringBuilder();
            String contentUrl = System.getProperty("domain.contextUrl");
            logger.info("First contentUrl---------------" + contentUrl);
            String tenantCode = RequestContext.get().getTenantCode();
            logger.info("tenantCode---------------" + tenantCode);
            contentUrl = contentUrl.replace("{tenantCode}", tenantCode);
            logger.info("Second contentUrl---------------" + contentUrl);
            // 地址
            buf.append(contentUrl);
            int urlParamIndex = 0;
            for (String urlParam : urlParams) {
                if (urlParamIndex == 0) {
                    buf.append("?" + urlParam + "=" + param.get(urlParam));
                } else {
                    buf.append("&" + urlParam + "=" + param.get(urlParam));
                }
                urlParamIndex++;
            }
            buf.append("&checkRightAppId=");
            buf.append(param.get("appId"));
            messageInfo.setContentUrl(buf.toString());
        }
        // The notify type is the caller's argument; nothing is read from the map for it.
        messageInfo.setNotifyType(notifyType);
        sendMessage(messageInfo);
    }

    /**
     * 根据投标项目查询汇总的消息发送人列表
     * @param appId
     * @param bidProjectId
     * @return
     */
	public static Set<Long> getSendUserId(String appId, Long bidProjectId) {
		// A set, so a user reached both as a partner user and as a supplier admin is counted once.
		Set<Long> sendUserIdSet = new HashSet<Long>();
        // 先查询项目
        DynamicObject bidProject = BusinessDataServiceHelper.loadSingle(bidProjectId,
        		appId + "_project");

        // Supplier ids feed the admin lookup below; partner primary keys feed the
        // business-partner-user query.
        Set<Long> supplierIdSet = new HashSet<Long>();
        Set<Object> userIdSet = new HashSet<Object>();
        // 查询非失效的发布
        DynamicObject bidPublish = BusinessDataServiceHelper.loadSingle(appId + "_bidpublish",
                new QFilter[] {new QFilter("bidproject", "=", bidProjectId),
                        new QFilter("billstatus", "not in", new String[] {BillStatusEnum.INVALID.getVal()})});
        // 存在发布单，则取发布单的标段
        if (bidPublish != null) {
            // The first source is the project's publish bill with a status other than INVALID;
            // only when none is found does the code fall back to the invitation and then to the
            // project.
            DynamicObjectCollection bidSectionCol = bidPublish.getDynamicObjectCollection("bidsection");
            for (DynamicObject bidSection : bidSectionCol) {
            	// 获取邀请供应商分录
            	DynamicObjectCollection supplierEntryCol = bidSection.getDynamicObjectCollection("supplierentry");
                for (DynamicObject supplierEntry : supplierEntryCol) {
                    // 供应商
                    DynamicObject supplier = supplierEntry.getDynamicObject("supplier");
                    // Supplier and project partner are collected independently, so an entry can
                    // add to one set, both or neither.
                    if (supplier != null) {
                        supplierIdSet.add(supplier.getLong("id"));
                    }
                    // Only the partner's primary key is kept here; it is matched against the
                    // "user" field of bos_bizpartneruser later.
                    DynamicObject projectPartner = supplierEntry.getDynamicObject("projectpartner");
                    if (projectPartner != null) {
                        userIdSet.add(projectPartner.getPkValue());
                    }
                }
            }
        } else {
            // 不存在，则查询非失效的招标邀请函
            DynamicObject supplierInvitation = BusinessDataServiceHelper
                    .loadSingle(appId + "_supplierinvitation",
                            new QFilter[] {
                                    new QFilter("bidproject", "=", bidProjectId),
                                    new QFilter("billstatus", "not in",
                                            new String[] {BillStatusEnum.INVALIDXX.getVal()})});
            // Second source: an invitation for the project whose status is not INVALIDXX, read
            // through its "bidsection" entries.
            if (supplierInvitation != null) {
                DynamicObjectCollection bidSectionColl = supplierInvitation
                        .getDynamicObjectCollection("bidsection");
                for (DynamicObject bidSection : bidSectionColl) {
                    DynamicObjectCollection supplierEntryCol = bidSection
                            .getDynamicObjectCollection("supplierentry");
                    for (DynamicObject supplierEntry : supplierEntryCol) {
                        // 供应商
                        DynamicObject supplier = supplierEntry.getDynamicObject("supplier");
                        if (supplier != null) {
                            supplierIdSet.add(supplier.getLong("id"));
                        }
                        DynamicObject projectPartner = supplierEntry
                                .getDynamicObject("projectpartner");
                        if (projectPartner != null) {
                            userIdSet.add(projectPartner.getPkValue());
                        }
                    }
                }
            } else {
                // 若都不存在，则取项目的标段收集供应商
                DynamicObjectCollection bidSectionColl = bidProject
                        .getDynamicObjectCollection("bidrollsection");
                // Last source: the project's own "bidrollsection" entries, using the project
                // loaded at the start of the method.
                for (DynamicObject bidSection : bidSectionColl) {
                    DynamicObjectCollection supplierEntryCol = bidSection
                            .getDynamicObjectCollection("supplierentry");
                    for (DynamicObject supplierEntry : supplierEntryCol) {
                        // 供应商
                        DynamicObject supplier = supplierEntry.getDynamicObject("supplier");
                        if (supplier != null) {
                            supplierIdSet.add(supplier.getLong("id"));
                        }
                        DynamicObject projectPartner = supplierEntry
                                .getDynamicObject("projectpartner");
                        if (projectPartner != null) {
                            userIdSet.add(projectPartner.getPkValue());
                        }
                    }
                }
            }
	    }
        
        // Finds bos_bizpartneruser rows whose "user" is one of the collected partner keys; the
        // query runs only when at least one key was found.
        if (!userIdSet.isEmpty()) {
            QFilter userQFilter = new QFilter("user", "in", userIdSet);
            DynamicObject[] bosBizPartnerUsers = BusinessDataServiceHelper.load("bos_bizpartneruser",
                    "id,isadmin,user,enable", new QFilter[] {userQFilter});
            for (DynamicObject bosBizPartnerUser : bosBizPartnerUsers) {
                DynamicObject user = bosBizPartnerUser.getDynamicObject("user");
                boolean enable = bosBizPartnerUser.getBoolean("enable");
                // Only enabled rows with a user are kept, and they contribute that user's id. A
                // partner key with no matching row adds nothing.
                if (user != null && enable )
                    sendUserIdSet.add(user.getLong("id"));
            }
        }
        // Admin users are resolved in one batch call for all collected suppliers.
        if (!supplierIdSet.isEmpty()) {
        	List<Long> adminUserIdList;
        	List<Long> supplierIdList = supplierIdSet.stream().collect(Collectors.toList());
        	// For "rebm", the collected suppliers are first mapped to system suppliers, and their
        	// admins are listed; other apps list admins from the suppliers directly.
        	if ("rebm".equals(appId)) {
        		// 获取集团供应商对应的系统供应商
        		List<Long> sysSupplierIdList = SupplierHelper.getSysSupByResmSupplier(supplierIdList);
        		// 根据供应商获取管理员的服务人员
        		adminUserIdList = SupplierHelper.listAdminUserIdListBySupplier(sysSupplierIdList);
        	} else {
	            // 根据供应商获取管理员的服务人员
	            adminUserIdList = SupplierHelper.listAdminUserIdListBySupplier(supplierIdList);
        	}
            // Adding to the set removes admins that are also partner users or that serve several
            // suppliers.
            for (Long adminUserId : adminUserIdList) {
            	sendUserIdSet.add(adminUserId);
            }
        }
        
        // Returns an empty set when no bill or section yields a supplier or partner.
        return sendUserIdSet;
	}
	
	/**
     * 根据投标项目查询汇总的消息发送人列表
     * @param appId
     * @param bidProjectId
     * @return
     */
	public static List<Long> getSendUserIdList(String appId, Long bidProjectId) {
		
		// Delegates to getSendUserId and copies the set into a list.
		Set<Long> sendUserIdSet = getSendUserId(appId, bidProjectId);
		
		// The order follows the HashSet's iteration and is not sorted or stable between runs.
		return sendUserIdSet.stream().collect(Collectors.toList());
	}
	
	/**
	 * Returns a table keyed by section name and supplier primary key, whose cell holds that
	 * supplier's receivers. Only the project's publish bill is read; without one, the table is
	 * empty.
	 */
	public static Table<Object, Object, List<Long>> getPublishMap(String appId, Object bidProjectId) {
		Table<Object, Object, List<Long>> table = HashBasedTable.create();
		List<Long> userIdList = null;
		// 查询非失效的发布
		QFilter qFilter = new QFilter("bidproject", "=", bidProjectId);
		// Excludes publish bills in INVALID status, the same rule getSendUserId applies with "not
		// in".
		qFilter.and("billstatus", "!=", BillStatusEnum.INVALID.getVal());
		DynamicObject bidPublish = BusinessDataServiceHelper.loadSingle(appId + "_bidpublish", qFilter.toArray());
        // 存在发布单，则取发布单的标段
        if (bidPublish != null) {
            // Rows are keyed by "sectionname", so two sections with the same name share one row.
            DynamicObjectCollection bidSectionCol = bidPublish.getDynamicObjectCollection("bidsection");
            for (DynamicObject bidSection : bidSectionCol) {
            	// 标段名
            	String sectionName = bidSection.getString("sectionname");
            	// 获取邀请供应商分录
            	DynamicObjectCollection supplierEntryCol = bidSection.getDynamicObjectCollection("supplierentry");
                for (DynamicObject supplierEntry : supplierEntryCol) {
                    // 供应商
                    DynamicObject supplier = supplierEntry.getDynamicObject("supplier");
                    // Entries without a supplier add no cell, even if they have a project partner.
                    if (supplier != null) {
                    	// 供应商用户
                    	userIdList = new ArrayList<>();
                    	// For "rebm", the admin comes from listAdminUserIdByResmSupplier; other
                    	// apps use listAdminUserIdBySupplier with the supplier id.
                    	if ("rebm".equals(appId)) {
                    		userIdList.add(SupplierHelper.listAdminUserIdByResmSupplier(supplier.getLong("id")));
                    	} else {
	                    	// 供应商管理员帐号
	                    	userIdList.add(SupplierHelper.listAdminUserIdBySupplier(supplier.getLong("id")));
                    	}
                        // 用户
                        DynamicObject projectPartner = supplierEntry.getDynamicObject("projectpartner");
                        if (projectPartner != null) {
                        	// The partner's own id is added as a user id, without the
                        	// bos_bizpartneruser lookup that getSendUserId performs.
                        	userIdList.add(projectPartner.getLong("id"));
                        }

                        // distinct removes the case where the admin and the partner are the same
                        // id, so admin 7 with partner 7 stores [7]. A second entry with the same
                        // section name and supplier replaces the earlier cell.
                        table.put(sectionName, supplier.getPkValue(), userIdList.stream().distinct().collect(Collectors.toList()));
                    }
                }
            }
        }

        // Returns the filled table, or an empty one when no publish bill or supplier entry was
        // found.
        return table;
	}

    
}
