/*
 * Pairs a numeric group id with a group name as an immutable value; both are required and both
 * take part in equals and hashCode.
 */
package com.sytarix.mbl.android.module.models.billpay;

abstract class $AutoValue_PayeeGroup extends PayeeGroup
{
    private final Integer groupId;
    private final String groupName;

    public $AutoValue_PayeeGroup(Integer groupId, String groupName) {
        if (groupId == null) {
            throw new NullPointerException("Null groupId");
        }
        this.groupId = groupId;
        if (groupName == null) {
            throw new NullPointerException("Null groupName");
        }
        this.groupName = groupName;
    }

    @Override
    public Integer groupId() {
        return groupId;
    }

    @Override
    public String groupName() {
        return groupName;
    }

    @Override
    public String toString() {
        return "PayeeGroup{" + "groupId=" + groupId + ", " + "groupName=" + groupName + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PayeeGroup) {
            PayeeGroup that = (PayeeGroup) o;
            // groupId uses Integer.equals, so ids compare by number, not by boxed reference.
            return this.groupId.equals(that.groupId()) && this.groupName.equals(that.groupName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For groupId 0 and groupName "A": 1 times 1000003 XOR 0 gives 1000003, multiplying by
        // 1000003 again wraps to -721379959, and XOR 65 gives -721379896.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.groupId.hashCode();
        h$ *= 1000003;
        h$ ^= this.groupName.hashCode();
        return h$;
    }

}
