// Stands in for the game's backend: answers a GraphQL operation in the shape its own generated classes read.
package com.vellazo.standin

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/** A GraphQL error the stand-in answers with (message, and the extensions code the SDK reads). */
class GraphQlError(message: String, val code: String) : Exception(message)

/**
 * Finds the operation's generated class (com.vellazo.<Name>(Query|Mutation|Subscription)) at run
 * time, walks the CompiledSelection tree of its rootField() and builds the data its adapters read:
 * values from the variables and field arguments, from what earlier mutations stored, and plain
 * generated values elsewhere (a mutation's own `url` is a place under [uploadsUrl] to put a JPEG).
 * The caller is the signed-in user that the request's token names.
 */
class GraphQlAnswers(private val store: Store, private val loader: ClassLoader, private val uploadsUrl: () -> String = { "/uploads/" }) {

    class Operation(val name: String, val kind: String, val root: CompiledField, val defaults: Map<String, Any?> = emptyMap())

    private val operations = HashMap<String, Operation?>()

    @Synchronized
    fun find(operationName: String): Operation? = operations.getOrPut(operationName) { load(operationName) }

    private fun load(operationName: String): Operation? {
        for (kind in listOf("Query", "Mutation", "Subscription")) {
            val className = if (operationName.endsWith(kind)) operationName else operationName + kind
            val cls = try {
                Class.forName("$PACKAGE.$className", true, loader)
            } catch (e: ClassNotFoundException) {
                continue
            } catch (e: LinkageError) {
                continue
            }
            val declared = runCatching { cls.getField("OPERATION_NAME").get(null) as? String }.getOrNull()
            if (declared != null && declared != operationName) continue
            return Operation(operationName, kind, rootField(cls, className, kind), documentDefaults(cls))
        }
        return null
    }

    /**
     * rootField() reads no constructor argument, so an instance made without one serves; failing
     * that, the operation's *Selections object gives the same selections.
     */
    private fun rootField(cls: Class<*>, className: String, kind: String): CompiledField = try {
        cls.getMethod("rootField").invoke(unsafe.allocateInstance(cls)) as CompiledField
    } catch (e: Exception) {
        val selections = Class.forName("$PACKAGE.selections.${className}Selections", true, loader)
        @Suppress("UNCHECKED_CAST")
        val root = selections.getMethod("get__root").invoke(selections.getField("INSTANCE").get(null)) as List<CompiledSelection>
        CompiledField.Builder("data", ObjectType.Builder("${kind.lowercase()}_root").build()).selections(root).build()
    }

    /** The `data` of [operation] for [variables] asked by [caller]. A mutation writes what it sets into the store first. */
    fun answer(operation: Operation, variables: Map<String, Any?>, caller: String? = null): Map<String, Any?> {
        // A variable the request leaves out takes the default its operation document declares.
        val walk = Walk(operation.defaults + variables, operation.kind == "Mutation", caller)
        val data = LinkedHashMap<String, Any?>()
        val rootType = operation.root.type.leafType().name
        walk.fields(operation.root.selections, rootType, data, emptyMap(), "root/${operation.name}", root = true, created = false)
        return data
    }

    private inner class Walk(private val variables: Map<String, Any?>, private val mutation: Boolean, private val caller: String?) {

        fun fields(
            selections: List<CompiledSelection>,
            typename: String,
            into: MutableMap<String, Any?>,
            source: Map<String, Any?>,
            objectId: String,
            root: Boolean,
            created: Boolean,
        ) {
            for (selection in selections) {
                when (selection) {
                    is CompiledField -> if (included(selection.condition)) {
                        val value = if (selection.name == "__typename") typename
                        else field(selection, source, objectId, root, created)
                        merge(into, selection.responseName, value)
                    }
                    is CompiledFragment -> if (included(selection.condition) &&
                        (typename in selection.possibleTypes || selection.typeCondition == typename)
                    ) {
                        fields(selection.selections, typename, into, source, objectId, root, created)
                    }
                }
            }
        }

        private fun field(f: CompiledField, source: Map<String, Any?>, objectId: String, root: Boolean, created: Boolean): Any? {
            // Some generated root fields carry no arguments: the operation's variables stand for them.
            val args = flatten(if (root && f.arguments.isEmpty()) variables else f.arguments.associate { it.name to resolve(it.value) })
            if (root && refusedApiKey(args)) throw GraphQlError("Invalid or missing api key", "UNAUTHORIZED")
            if (root && mutation && f.type.leafType().isComposite()) {
                // A mutation writes its arguments under the id they name; an update that names no
                // row acts on the caller; others write under a new id made from the field and its
                // arguments. What it returns is read back from there.
                val id = args["id"]?.toString() ?: caller?.takeIf { actsOnCaller(f, args) } ?: Values.uuid(f.name + Values.canonical(args))
                store.write(id, args)
                return value(f, f.type, true, store.get(id), true, emptyMap(), id, f.responseName, emptyMap(), created = true)
            }
            // A check that a value is free (validate_username(username: X)) fails when a stored row
            // other than the caller's holds X under that key.
            if (root && f.name.startsWith("validate_")) {
                val key = f.name.removePrefix("validate_")
                val held = args[key] != null && store.find(mapOf(key to args[key])).any { it["id"] != caller }
                val checked = mapOf("success" to !held, "reason" to if (held) "That $key is taken" else null)
                return value(f, f.type, true, checked, true, emptyMap(), objectId, f.responseName, emptyMap(), created)
            }
            val key = if (source.containsKey(f.responseName)) f.responseName else f.name
            // A root object selected by an argument naming a stored record (tournamentId: X) is that record.
            if (root && f.type.leafType().isComposite() && ((f.type as? CompiledNotNullType)?.ofType ?: f.type) !is CompiledListType) {
                args.values.firstNotNullOfOrNull { v -> (v as? String)?.let { store.get(it) } }
                    ?.let { return value(f, f.type, true, it, true, source, objectId, f.responseName, args, created) }
            }
            return value(f, f.type, true, source[key], source.containsKey(key), source, objectId, f.responseName, args, created)
        }

        private fun value(
            f: CompiledField,
            type: CompiledType,
            nullable: Boolean,
            given: Any?,
            hasGiven: Boolean,
            parent: Map<String, Any?>,
            parentId: String,
            path: String,
            args: Map<String, Any?>,
            created: Boolean,
        ): Any? {
            // A non-null field is never answered null (a null it inherits, e.g. an absent variable, gets a value).
            if (hasGiven && given == null && nullable && type !is CompiledNotNullType) return null
            return when (type) {
                is CompiledNotNullType -> value(f, type.ofType, false, given, hasGiven, parent, parentId, path, args, created)
                is CompiledListType -> {
                    val items: List<Pair<Any?, Boolean>> = when {
                        hasGiven && given is List<*> -> given.map { it to true }
                        // A list filtered by a unique key holds only the stored rows it names.
                        type.leafType().isComposite() && !created -> store.find(args).map { it to true }
                            .ifEmpty { if (args.keys.any { it in UNIQUE_KEYS }) emptyList() else listOf(null to false) }
                        else -> listOf(null to false)
                    }
                    items.mapIndexed { i, (item, has) ->
                        value(f, type.ofType, true, item, has, parent, parentId, "$path[$i]", args, created)
                    }
                }
                is CompiledNamedType ->
                    if (type.isComposite()) obj(f, type, given as? Map<*, *>, parent, parentId, path, args, created)
                    else scalar(f, type, given, hasGiven, parent, parentId, created)
                else -> null
            }
        }

        private fun obj(
            f: CompiledField,
            type: CompiledNamedType,
            given: Map<*, *>?,
            parent: Map<String, Any?>,
            parentId: String,
            path: String,
            args: Map<String, Any?>,
            created: Boolean,
        ): Map<String, Any?> {
            // A nested object with nothing of its own reads its parent's values (Hasura's
            // `returning` is the parent object itself, id included).
            val base = LinkedHashMap<String, Any?>()
            parent.forEach { (k, v) -> if (k != "id" || f.name == "returning") base[k] = v }
            given?.forEach { (k, v) -> base[k.toString()] = v }
            base.putAll(args)
            val id = base["id"]?.toString() ?: Values.uuid("$parentId/$path")
            store.get(id)?.let { base.putAll(it) }
            base["id"] = id
            val out = LinkedHashMap<String, Any?>()
            fields(f.selections, concrete(type, f.selections), out, base, id, root = false, created = created && given != null)
            return out
        }

        private fun scalar(f: CompiledField, type: CompiledNamedType, given: Any?, hasGiven: Boolean, parent: Map<String, Any?>, objectId: String, created: Boolean): Any? {
            if (hasGiven && given != null) coerce(given, type)?.let { return it }
            if (f.name == "id" || (created && f.name.endsWith("_id"))) coerce(objectId, type)?.let { return it }
            if (type is EnumType) return enumValues(type).firstOrNull() ?: f.name
            return when (type.name) {
                "ID", "uuid" -> Values.uuid("$objectId/${f.name}")
                "Int", "bigint", "smallint" -> 1
                "Float", "numeric", "float8", "money" -> 1.0
                // A mutation's own `success` says the stand-in did what was asked; has_X says whether
                // the object holds X (or its parts, X_*); other flags are off.
                "Boolean" -> (created && f.name == "success") || (f.name.startsWith("has_") &&
                    f.name.removePrefix("has_").let { x -> parent.any { (k, v) -> v != null && (k == x || k.startsWith("${x}_")) } })
                "timestamptz", "timestamp" -> Values.INSTANT
                "date" -> Values.DATE
                "time", "timetz" -> "00:00:00"
                "json", "jsonb" -> emptyMap<String, Any?>()
                // A `url` a mutation hands out (a presigned upload URL) is the stand-in's own place for the file.
                "String" -> if (created && f.name == "url") "${uploadsUrl()}$objectId.jpeg" else f.name
                else -> f.name
            }
        }

        private fun coerce(value: Any, type: CompiledNamedType): Any? {
            if (type is EnumType) return (value as? String)?.takeIf { it in enumValues(type) }
            return when (type.name) {
                "String", "ID", "uuid", "citext" -> if (value is Map<*, *> || value is List<*>) null else value.toString()
                "Int", "bigint", "smallint" -> (value as? Number)?.toLong() ?: value.toString().toLongOrNull()
                "Float", "numeric", "float8", "money" -> (value as? Number)?.toDouble() ?: value.toString().toDoubleOrNull()
                "Boolean" -> value as? Boolean ?: value.toString().toBooleanStrictOrNull()
                else -> if (type is CustomScalarType && type.className == "kotlin.String") {
                    if (value is Map<*, *> || value is List<*>) null else value.toString()
                } else value
            }
        }

        fun included(conditions: List<CompiledCondition>): Boolean =
            conditions.all { ((variables[it.name] as? Boolean) ?: it.defaultValue) != it.inverted }

        private fun resolve(value: Any?): Any? = when (value) {
            is CompiledVariable -> variables[value.name]
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { it.key.toString() to resolve(it.value) }
            is List<*> -> value.map { resolve(it) }
            else -> value
        }
    }

    /** The `$name: Type = true|false` defaults of the operation's document (what a server applies to absent variables). */
    private fun documentDefaults(cls: Class<*>): Map<String, Any?> = runCatching {
        val document = cls.getMethod("document").invoke(unsafe.allocateInstance(cls)) as String
        Regex("""\$(\w+)\s*:\s*[\w!\[\]]+\s*=\s*(true|false)\b""").findAll(document.substringBefore('{'))
            .associate { it.groupValues[1] to it.groupValues[2].toBoolean() }
    }.getOrDefault(emptyMap())

    /** An update (update_*, set_*) naming no row (no id, where or pk_columns) acts on the caller, as the backend's actions do. */
    private fun actsOnCaller(f: CompiledField, args: Map<String, Any?>) = (f.name.startsWith("update_") || f.name.startsWith("set_")) &&
        f.arguments.none { it.name == "where" || it.name == "pk_columns" } && args.keys.none { it.endsWith("_id") || it.endsWith("Id") }

    /** The SDK's api key (InitializeClientSdkInput: api_key, or key with key_type), when missing or blank. */
    private fun refusedApiKey(args: Map<String, Any?>): Boolean {
        if (listOf("api_key", "api_key_type", "key_type").none { it in args }) return false
        return (args["api_key"] ?: args["key"])?.toString().isNullOrBlank()
    }

    private fun CompiledNamedType.isComposite() = this is ObjectType || this is InterfaceType || this is UnionType

    /** The object type an answer has: the type itself, a union's first member, or a fragment's first possible type. */
    private fun concrete(type: CompiledNamedType, selections: List<CompiledSelection>): String = when (type) {
        is UnionType -> type.members.firstOrNull()?.name ?: type.name
        is InterfaceType -> selections.filterIsInstance<CompiledFragment>()
            .flatMap { it.possibleTypes }.firstOrNull { it != type.name } ?: type.name
        else -> type.name
    }

    private fun enumValues(type: EnumType): List<String> = type.values.ifEmpty {
        runCatching {
            Class.forName("$PACKAGE.type.${type.name}", true, loader).enumConstants
                .map { it.javaClass.getMethod("getRawValue").invoke(it) as String }
                .filter { it != "UNKNOWN__" }
        }.getOrDefault(emptyList())
    }

    companion object {
        const val PACKAGE = "com.vellazo"
        private val PAGING = setOf("limit", "offset", "order_by", "distinct_on")
        /** The backend's unique keys: a row's id and a user's username. */
        private val UNIQUE_KEYS = setOf("id", "username")

        /**
         * Field arguments as plain values: input objects (params, _set, pk_columns, where...) are
         * opened into their fields, `{ _eq: x }` becomes x, other comparisons are dropped.
         */
        fun flatten(args: Map<String, Any?>): Map<String, Any?> {
            val out = LinkedHashMap<String, Any?>()
            for ((k, v) in args) {
                if (k in PAGING) continue
                val plain = unwrap(v)
                if (plain is Map<*, *>) plain.forEach { (kk, vv) -> out[kk.toString()] = vv }
                else if (plain !== DROPPED) out[k] = plain
            }
            return out
        }

        private val DROPPED = Any()

        private fun unwrap(v: Any?): Any? = when (v) {
            is Map<*, *> -> if (v.containsKey("_eq")) v["_eq"] else {
                val m = LinkedHashMap<String, Any?>()
                for ((k, x) in v) {
                    val key = k.toString()
                    when {
                        key == "_and" -> (x as? List<*>)?.forEach { item -> (unwrap(item) as? Map<*, *>)?.forEach { (a, b) -> m[a.toString()] = b } }
                        key.startsWith("_") -> {}
                        else -> unwrap(x).let { if (it !== DROPPED) m[key] = it }
                    }
                }
                if (m.isEmpty() && v.isNotEmpty()) DROPPED else m
            }
            is List<*> -> v.map { unwrap(it) }.filter { it !== DROPPED }
            else -> v
        }

        private fun merge(into: MutableMap<String, Any?>, key: String, value: Any?) {
            val old = into[key]
            into[key] = mergeValues(old, value)
        }

        @Suppress("UNCHECKED_CAST")
        private fun mergeValues(old: Any?, new: Any?): Any? = when {
            old is Map<*, *> && new is Map<*, *> -> LinkedHashMap(old as Map<String, Any?>).also { m ->
                new.forEach { (k, v) -> merge(m, k.toString(), v) }
            }
            old is List<*> && new is List<*> && old.size == new.size -> old.zip(new) { a, b -> mergeValues(a, b) }
            else -> new
        }

        private val unsafe: sun.misc.Unsafe by lazy {
            val f = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
            f.isAccessible = true
            f.get(null) as sun.misc.Unsafe
        }
    }
}
