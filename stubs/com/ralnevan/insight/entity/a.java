// Stand-in for the crash reporter's crash entity: records nothing that leaves the machine.
package com.ralnevan.insight.entity;

public class a {
    private Header header;
    public void a(Header header) {
        this.header = header;
    }
    public Header i() {
        return header;
    }
}
