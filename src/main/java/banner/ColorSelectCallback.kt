package banner

/**
 * Marks what a ColorSelectView reports a picked colour to.
 */
interface ColorSelectCallback
