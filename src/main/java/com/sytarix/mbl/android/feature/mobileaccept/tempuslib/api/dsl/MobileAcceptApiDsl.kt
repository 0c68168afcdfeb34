/*
 * Builds an XML transaction document through a nested Kotlin builder DSL. Each Tag holds an
 * ordered list of child entities, which are either nested tags or DataEntity text nodes. initTag
 * attaches nested tags, and the typed setTo overloads attach converted text. build then walks the
 * tree depth-first and appends the opening tag, the children in insertion order, and the closing
 * tag. Root starts every transaction with an encoding element whose value is UTF-8.
 */
package com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.dsl

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReaderType
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.type.MobileAcceptApiTaskType
import SelvoFen.mobileaccept.xmldsl.MobileAcceptSdkXmlDslName
import java.math.BigDecimal
import java.math.RoundingMode

object MobileAcceptApiDsl {

    @DslMarker
    annotation class Marker

    interface Entity {
        fun build(builder: StringBuilder)
    }

    @Marker
    abstract class Root : Tag.WithString(MobileAcceptSdkXmlDslName.TransactionName.TRANSACTION) {

        /**
         * Each call appends another transaction-type element, so calling it twice emits two.
         */
        internal fun transactionType(init: Tag.WithTaskType.() -> Unit): Tag.WithTaskType =
            initTag(object : Tag.WithTaskType(MobileAcceptSdkXmlDslName.TransactionName.TRANSACTION_TYPE) {}, init)

        init {
            // This runs when any Root subclass is constructed, so the encoding element always
            // comes before tags that builders add later.
            initTag(Tag.WithString(MobileAcceptSdkXmlDslName.TransactionName.ENCODING)) {
                setTo("UTF-8")
            }
        }
    }

    @Marker
    abstract class Tag<T> private constructor(internal open val tagName: MobileAcceptSdkXmlDslName) : Entity {
        val children: MutableList<Entity> = mutableListOf()

        /**
         * The init block runs before the tag is attached, so the tag's own children are filled in
         * first, and siblings keep the order of the calls.
         */
        fun <T : Entity> initTag(tag: T, init: T.() -> Unit): T {
            tag.init()
            children.add(tag)
            return tag
        }

        override fun build(builder: StringBuilder) {
            // Tag names are appended as given; data is escaped by DataEntity.
            builder.append("<${tagName.xmlTagName}>")
            children.forEach { it.build(builder) }
            builder.append("</${tagName.xmlTagName}>")
        }

        abstract fun setTo(data: T)

        override fun toString(): String = StringBuilder()
            .apply {
                build(this)
            }
            .toString()

        @Marker
        open class WithString(tagName: MobileAcceptSdkXmlDslName) : Tag<String>(tagName) {
            final override fun setTo(data: String) {
                children.add(DataEntity(data))
            }
        }

        @Marker
        open class WithInt(tagName: MobileAcceptSdkXmlDslName) : Tag<Any?>(tagName) {

            fun setTo(data: Int) {
                children.add(DataEntity(data.toString()))
            }

            // For Abstract Method
            override fun setTo(data: Any?) {
                // A null or non-Number argument fails the cast and throws, and fractions are
                // truncated, so 12.9 becomes "12".
                setTo((data as Number).toInt())
            }
        }

        @Marker
        open class WithTaskType(tagName: MobileAcceptSdkXmlDslName) : Tag<MobileAcceptApiTaskType>(tagName) {
            final override fun setTo(data: MobileAcceptApiTaskType) {
                children.add(DataEntity(data.sdkEvent.xmlTagName))
            }
        }

        @Marker
        open class WithReader(tagName: MobileAcceptSdkXmlDslName) : Tag<MobileAcceptApiReaderType>(tagName) {
            final override fun setTo(data: MobileAcceptApiReaderType) {
                children.add(DataEntity(data.tagValue))
            }
        }

        @Marker
        open class WithBigDecimal(tagName: MobileAcceptSdkXmlDslName, private val scale: Int = 2) : Tag<BigDecimal>(tagName) {
            final override fun setTo(data: BigDecimal) {
                // HALF_UP rounds 12.345 to "12.35", and toPlainString keeps the output free of
                // exponent notation.
                data.setScale(scale, RoundingMode.HALF_UP)
                    .toPlainString()
                    .let { children.add(DataEntity(it)) }
            }
        }
    }

    data class DataEntity(val data: String) : Entity {
        override fun build(builder: StringBuilder) {
            // The ampersand is replaced first so that the entities added afterwards are not
            // escaped again; "a<b" becomes "a&lt;b".
            builder.append(data.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
        }
    }
}
