// Stand-in for a DivKit view helper (only its type is checked).
package helper

class ViewHelper
