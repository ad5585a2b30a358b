// Stand-in for material's R; only its styleable part (R$styleable) is in the tree.
package com.google.android.material;

public final class R {
}
