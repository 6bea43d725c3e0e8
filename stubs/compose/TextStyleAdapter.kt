// ADAPTER for androidx.compose.ui.text.TextStyle: its copy of Compose 1.1 ($default form of
// copy-HL5avdY), which Java can't call by name. A set mask bit keeps the style's own value for that
// parameter.
@file:JvmName("TextStyleAdapter")

package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

@JvmName("copy")
fun copy(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
    background: Color, textDecoration: TextDecoration?, shadow: Shadow?, textAlign: TextAlign?,
    textDirection: TextDirection?, lineHeight: TextUnit, textIndent: TextIndent?, mask: Int, marker: Any?,
): TextStyle {
    fun <T> pick(bit: Int, given: T, own: T) = if (mask and (1 shl bit) == 0) given else own
    // When a clear bit passes a null textAlign or textDirection, this copy sets
    // TextAlign.Unspecified or TextDirection.Unspecified, where the Compose 1.1 copy stored the
    // null; both leave that property unset.
    return style.copy(
        color = pick(0, color, style.color),
        fontSize = pick(1, fontSize, style.fontSize),
        fontWeight = pick(2, fontWeight, style.fontWeight),
        fontStyle = pick(3, fontStyle, style.fontStyle),
        fontSynthesis = pick(4, fontSynthesis, style.fontSynthesis),
        fontFamily = pick(5, fontFamily, style.fontFamily),
        fontFeatureSettings = pick(6, fontFeatureSettings, style.fontFeatureSettings),
        letterSpacing = pick(7, letterSpacing, style.letterSpacing),
        baselineShift = pick(8, baselineShift, style.baselineShift),
        textGeometricTransform = pick(9, textGeometricTransform, style.textGeometricTransform),
        localeList = pick(10, localeList, style.localeList),
        background = pick(11, background, style.background),
        textDecoration = pick(12, textDecoration, style.textDecoration),
        shadow = pick(13, shadow, style.shadow),
        textAlign = pick(14, textAlign, style.textAlign) ?: TextAlign.Unspecified,
        textDirection = pick(15, textDirection, style.textDirection) ?: TextDirection.Unspecified,
        lineHeight = pick(16, lineHeight, style.lineHeight),
        textIndent = pick(17, textIndent, style.textIndent),
    )
}
