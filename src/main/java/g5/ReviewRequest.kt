package g5

/**
 * The rate dialog's in-app review request, told when the review flow ends; nothing follows it.
 */
class ReviewRequest
