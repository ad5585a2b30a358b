// Stand-in for DivKit's DivInput.KeyboardType.
package model

enum class InputKind { SINGLE_LINE_TEXT, MULTI_LINE_TEXT, PHONE, NUMBER, EMAIL, URI, PASSWORD }
