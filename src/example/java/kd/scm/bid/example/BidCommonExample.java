/*
 * Installs a logged-in request context and a system property, then saves the platform records the
 * library reads. Those records are the root org of view "02", the "bid" app with its parameters at
 * that org, a supplier tied to a business partner with an enabled admin user, and a bid project
 * whose publish bill invites the supplier. It then calls BidDarkUtil and MessageCenterHelper and
 * prints what they give back. Every record is saved before the first library call, and the
 * project's key feeds both the recipient lookup and the message parameters.
 */
package kd.scm.bid.example;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.scm.bid.common.util.BidDarkUtil;
import kd.scm.bid.common.util.MessageCenterHelper;

/**
 * README example: plays the host's part on the stand-in platform (stubs/), then calls the library
 * the way a plugin of the bidding module does. Not part of the packaged library.
 */
public class BidCommonExample {

    public static void main(String[] args) {
        // the host logs a user in
        RequestContext context = new RequestContext();
        context.setUserId("1");
        context.setUserName("admin");
        context.setOrgId(100000L);
        context.setTenantCode("demo");
        // Set before the saves and library calls below, so any of them that reads the current
        // context sees user 1, tenant "demo" and org 100000.
        RequestContext.set(context);
        // The {tenantCode} placeholder lines up with the tenant code "demo" set on the context
        // above.
        System.setProperty("domain.contextUrl", "https://erp.example.com/{tenantCode}/index.html");

        // the host's data: the purchase view's root org, the "bid" app and its parameters
        save("bos_org", "id", 100000L, "number", "100000", "name", "root org");
        // Parent 0 places org 100000 at the root of view "02".
        save("bos_org_structure", "view", "02", "org", 100000L, "parent", 0L);
        DynamicObject app = save("bos_devportal_bizapp", "number", "bid");
        // The parameter row is keyed by the app record's primary key as a string plus the org id,
        // so the app has to be saved first to have a key.
        save("bos_app_parameter", "app", app.getPkValue().toString(), "org", 100000L, "msg", true,
                "darkflag", true, "darkmarktype", "1", "darkdiyalphabet", "Bidder ");

        // a supplier, its business partner and the partner's admin user
        DynamicObject partner = save("bos_bizpartner", "name", "ACME Ltd.");
        DynamicObject adminUser = save("bos_user", "name", "acme admin");
        DynamicObject supplier = save("bd_supplier", "name", "ACME Ltd.", "bizpartner", partner);
        // Links the admin user to the partner, and through bizpartner to the supplier saved above.
        save("bos_bizpartneruser", "bizpartner", partner, "user", adminUser, "isadmin", true, "enable", true);

        // a bid project and its publish bill, whose section invites the supplier
        DynamicObject project = save("bid_project", "billno", "ZB-0001", "name", "Office supplies");
        // Built by hand rather than through save() because the supplier sits two entry levels
        // down, in bidsection and then supplierentry.
        DynamicObject publish = BusinessDataServiceHelper.newDynamicObject("bid_bidpublish");
        publish.set("bidproject", project);
        publish.set("billstatus", "C");
        DynamicObject section = publish.getDynamicObjectCollection("bidsection").addNew();
        section.set("sectionname", "Section 1");
        section.getDynamicObjectCollection("supplierentry").addNew().set("supplier", supplier);
        SaveServiceHelper.save(new DynamicObject[] {publish});

        System.out.println("dark names: " + BidDarkUtil.getDarkSupplierNameList("bid", 3));
        System.out.println("recipients of the project: "
                + MessageCenterHelper.getSendUserId("bid", (Long) project.getPkValue()));

        Map<String, Object> param = new HashMap<>();
        param.put("appId", "bid");
        param.put("supplierId", supplier.getPkValue());
        param.put("pkId", project.getPkValue());
        param.put("formId", "bid_project");
        param.put("title", "Invitation to bid");
        param.put("content", "You are invited to bid for " + project.getString("name"));
        param.put("id", project.getPkValue());
        param.put("urlParams", Arrays.asList("formId", "id"));
        MessageCenterHelper.sendMessage(param, true);
        for (MessageInfo message : MessageCenterServiceHelper.getSentMessages()) {
            System.out.println("sent \"" + message.getTitle() + "\" to " + message.getUserIds() + ", link "
                    + message.getContentUrl());
        }
    }

    /**
     * Reads the varargs as alternating field name and value; an odd count throws
     * ArrayIndexOutOfBoundsException and a non-String name throws ClassCastException.
     */
    private static DynamicObject save(String entity, Object... namesAndValues) {
        DynamicObject record = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            record.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        SaveServiceHelper.save(new DynamicObject[] {record});
        return record;
    }
}
