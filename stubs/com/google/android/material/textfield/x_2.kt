// Stand-in for a material text-field listener interface (no members are reached).
package com.google.android.material.textfield

interface x_2
