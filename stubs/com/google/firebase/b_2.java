// Stand-in for firebase's data-collection default change event.
package com.google.firebase;

public class b_2 {
    public boolean a;
}
