/*
 * Stand-in of the host platform, for running this library: which org view a tree is read from.
 */
package kd.bos.org.model;

public class OrgTreeParam {

    private String orgViewNumber;

    public String getOrgViewNumber() {
        return orgViewNumber;
    }

    public void setOrgViewNumber(String orgViewNumber) {
        this.orgViewNumber = orgViewNumber;
    }
}
