/*
 * Renders text as clickable, styling and tagging every substring that matches any action's regex.
 * The annotated string is built from those matches first. ClickableText's click handler then
 * re-matches each regex to map the tapped offset back to its action.
 */
package com.elvivik.noodles.ui.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import java.util.regex.Pattern

@Composable
fun AnnotatedText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.body2.copy(
        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
        fontSize = 12.sp,
    ),
    annotatedStyle: SpanStyle = SpanStyle(color = MaterialTheme.colors.primary),
    annotatedActions: List<AnnotatedAction> = emptyList(),
) {
    val regexList = annotatedActions.map { it.regex }
    // Joining with | makes one alternation, so a single scan finds every action's matches in order
    // of position.
    val annotatedRegex = Pattern.compile(regexList.joinToString("|"))
    // 下标 ~ 上一匹配点
    var lastMatchIndex = 0
    val length = text.length
    val builder = AnnotatedString.Builder()
    val matcher = annotatedRegex.matcher(text)
    while (matcher.find()) {
        // Copies the plain text between the previous match's end and this match's start, e.g.
        // "Agree to " before a match "Terms".
        builder.append(text.subSequence(lastMatchIndex, matcher.start()).toString())
        // Tag and item are both the matched text, so the click handler can look the annotation up
        // by what its own regex matches.
        builder.pushStringAnnotation(
            tag = matcher.group(),
            annotation = matcher.group()
        )
        builder.withStyle(annotatedStyle) {
            append(matcher.group())
        }
        lastMatchIndex = matcher.end()
        builder.pop()
    }
    // Appends any text after the last match; skipped when the string ends with a match.
    if (lastMatchIndex < length) {
        builder.append(text.subSequence(lastMatchIndex, length).toString())
    }

    val annotatedString = builder.toAnnotatedString()
    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedActions.forEach { annotatedAction ->
                Pattern.compile(annotatedAction.regex).matcher(annotatedString).also {
                    while (it.find()) {
                        // Skips matches that don't contain the tapped offset; end is exclusive.
                        if (offset < it.start() || offset >= it.end()) continue
                        val tag = it.group()
                        annotatedString.getStringAnnotations(tag, offset, offset).firstOrNull()
                            ?.also { result ->
                                annotatedAction.action?.invoke(result.item)
                            }
                    }
                }
            }
        },
        style = textStyle,
        modifier = modifier
    )
}
