package utils

/**
 * The chosen option keys of a question as one answer string, in the order chosen, comma
 * separated: ["a", "c"] gives "a,c" and no choice gives "".
 */
fun Collection<String>.JoinListInString(): String = joinToString(",")
