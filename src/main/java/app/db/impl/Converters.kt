/*
 * Converts a site's ArticleRule to and from JSON text with kotlinx.serialization; as a provided
 * converter, its instance must be handed to the database builder, and malformed text throws when
 * decoded.
 */
package app.db.impl

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

import kotlinx.serialization.json.Json

import me.pelnelor.nowinnews.domain.model.ArticleRule

/** Stores a site's ArticleRule as JSON text in the articleXpath column. */
@ProvidedTypeConverter
class Converters {
    @TypeConverter
    fun toArticleRule(value: String): ArticleRule = Json.decodeFromString(ArticleRule.serializer(), value)

    @TypeConverter
    fun fromArticleRule(rule: ArticleRule): String = Json.encodeToString(ArticleRule.serializer(), rule)
}
