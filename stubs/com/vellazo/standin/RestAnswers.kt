// Stands in for the game's backend: answers Forge's REST endpoints in the shape their Retrofit return types read.
package com.vellazo.standin

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.serializer

/**
 * Finds the Retrofit interface method for an HTTP method and path at run time (over the interfaces
 * named in [interfaceNames]) and builds JSON from the kotlinx-serialization descriptor of its
 * return type, with the values the request sent (path, query, body) and plain values elsewhere.
 * An endpoint read as raw JSON (no declared type) answers the document [store] holds under its
 * path (e.g. "api/user/home"), or an empty object; a typed answer takes its values from that document first.
 */
class RestAnswers(private val loader: ClassLoader, private val interfaceNames: List<String>, private val store: Store? = null) {

    private class Endpoint(val verb: String, val pattern: Regex, val names: List<String>, val method: Method)

    private val endpoints: List<Endpoint> by lazy {
        interfaceNames.mapNotNull { name ->
            try {
                Class.forName(name, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: LinkageError) {
                null
            }
        }.flatMap { cls ->
            cls.declaredMethods.mapNotNull { method ->
                val annotation = method.annotations.firstOrNull { it.annotationClass.java.name.substringAfterLast('.') in VERBS && it.annotationClass.java.name.startsWith("retrofit2.http.") }
                    ?: return@mapNotNull null
                val path = annotation.annotationClass.java.getMethod("value").invoke(annotation) as String
                val names = Regex("\\{([^}]+)\\}").findAll(path).map { it.groupValues[1] }.toList()
                val pattern = Regex(path.trim('/').split(Regex("\\{[^}]+\\}")).joinToString("([^/]+)") { Regex.escape(it) })
                Endpoint(annotation.annotationClass.java.simpleName, pattern, names, method)
            }
        }
    }

    /** The JSON body for [verb] on [path] (relative to the Forge base URL), or null when no endpoint has it. */
    fun answer(verb: String, path: String, query: Map<String, List<String>>, body: Any?): String? {
        val matches = endpoints.mapNotNull { e ->
            if (e.verb != verb) return@mapNotNull null
            val m = e.pattern.matchEntire(path.trim('/')) ?: return@mapNotNull null
            e to e.names.zip(m.groupValues.drop(1)).toMap()
        }
        if (matches.isEmpty()) return null
        // A typed return type says more than a raw ResponseBody for the same path.
        val (endpoint, pathValues) = matches.firstOrNull { bodyType(it.first.method) != null } ?: matches.first()
        val source = LinkedHashMap<String, Any?>()
        // What the store holds under the path (e.g. a user's balance) gives a typed answer its values too.
        store?.get(path.trim('/'))?.forEach { (k, v) -> if (k != "id") source[k] = v }
        query.forEach { (k, v) -> source[k] = if (v.size == 1) v.first() else v }
        pathValues.forEach { (k, v) -> source[k] = v }
        (body as? Map<*, *>)?.forEach { (k, v) -> source[k.toString()] = v }
        val type = bodyType(endpoint.method)
            ?: return Values.toJson(store?.get(path.trim('/'))?.filterKeys { it != "id" } ?: emptyMap<String, Any?>()).toString()
        val descriptor = serializer(type).descriptor
        return Values.toJson(generate(descriptor, "", source, source.containsKey("id"), source["id"], "$verb $path", 0)).toString()
    }

    /** T of `suspend fun ...: Response<T>` (or Call<T>), null for a raw ResponseBody or Unit. */
    private fun bodyType(method: Method): Type? {
        val continuation = method.genericParameterTypes.lastOrNull() as? ParameterizedType
        var type: Type = if (continuation != null && continuation.rawType.typeName == "kotlin.coroutines.Continuation") {
            val arg = continuation.actualTypeArguments[0]
            if (arg is WildcardType) arg.lowerBounds.firstOrNull() ?: arg.upperBounds[0] else arg
        } else method.genericReturnType
        if (type is ParameterizedType && type.rawType.typeName in WRAPPERS) type = type.actualTypeArguments[0]
        if (type is WildcardType) type = type.upperBounds[0]
        return type.takeUnless { it.typeName == "okhttp3.ResponseBody" || it.typeName == "kotlin.Unit" || it.typeName == "java.lang.Void" }
    }

    private fun generate(d: SerialDescriptor, name: String, source: Map<String, Any?>, hasGiven: Boolean, given: Any?, path: String, depth: Int): Any? {
        if (hasGiven && given == null && d.isNullable) return null
        if (d.isInline) return generate(d.getElementDescriptor(0), name, source, hasGiven, given, path, depth)
        if (depth > MAX_DEPTH && d.isNullable) return null
        // kotlinx.serialization.json's own element types take any JSON.
        when (d.serialName.removeSuffix("?")) {
            "kotlinx.serialization.json.JsonObject" -> return given as? Map<*, *> ?: emptyMap<String, Any?>()
            "kotlinx.serialization.json.JsonArray" -> return given as? List<*> ?: emptyList<Any?>()
            "kotlinx.serialization.json.JsonElement", "kotlinx.serialization.json.JsonPrimitive" -> return given ?: name
        }
        return when (val kind = d.kind) {
            PrimitiveKind.STRING -> (given as? String)?.takeIf { hasGiven }
                ?: given?.takeIf { hasGiven && it !is Map<*, *> && it !is List<*> }?.toString()
                ?: when {
                    name == "id" || name.endsWith("Id") || name.endsWith("_id") -> Values.uuid("$path/$name")
                    name.endsWith("At") || name.endsWith("_at") || d.serialName.contains("Instant") || d.serialName.contains("DateTime") -> Values.INSTANT
                    name.contains("date", ignoreCase = true) || d.serialName.contains("LocalDate") -> Values.DATE
                    else -> name.ifEmpty { "value" }
                }
            PrimitiveKind.INT, PrimitiveKind.LONG, PrimitiveKind.SHORT, PrimitiveKind.BYTE ->
                (given as? Number)?.toLong() ?: given?.toString()?.toLongOrNull() ?: 1
            PrimitiveKind.FLOAT, PrimitiveKind.DOUBLE -> (given as? Number)?.toDouble() ?: given?.toString()?.toDoubleOrNull() ?: 1.0
            PrimitiveKind.BOOLEAN -> given as? Boolean ?: given?.toString()?.toBooleanStrictOrNull() ?: false
            PrimitiveKind.CHAR -> "a"
            SerialKind.ENUM -> given?.toString()?.takeIf { g -> (0 until d.elementsCount).any { d.getElementName(it) == g } }
                ?: d.getElementName(0)
            StructureKind.CLASS, StructureKind.OBJECT -> {
                val own = given as? Map<*, *>
                val base = LinkedHashMap<String, Any?>()
                source.forEach { (k, v) -> if (k != "id") base[k] = v }
                own?.forEach { (k, v) -> base[k.toString()] = v }
                val out = LinkedHashMap<String, Any?>()
                for (i in 0 until d.elementsCount) {
                    val child = d.getElementName(i)
                    if (depth >= MAX_DEPTH && d.isElementOptional(i)) continue
                    out[child] = generate(d.getElementDescriptor(i), child, base, base.containsKey(child), base[child], "$path/$name", depth + 1)
                }
                out
            }
            StructureKind.LIST -> {
                if (depth >= MAX_DEPTH) return emptyList<Any?>()
                val items = (given as? List<*>)?.takeIf { hasGiven } ?: listOf(null)
                items.mapIndexed { i, item ->
                    generate(d.getElementDescriptor(0), name, source, item != null, item, "$path/$name[$i]", depth + 1)
                }
            }
            StructureKind.MAP -> (given as? Map<*, *>)?.takeIf { hasGiven }
                ?: mapOf(name.ifEmpty { "key" } to generate(d.getElementDescriptor(1), name, source, false, null, path, depth + 1))
            PolymorphicKind.SEALED -> {
                val subclasses = d.getElementDescriptor(1)
                if (subclasses.elementsCount == 0) return given ?: emptyMap<String, Any?>()
                val first = subclasses.getElementDescriptor(0)
                @Suppress("UNCHECKED_CAST")
                val fields = generate(first, name, source, hasGiven, given, path, depth) as? Map<String, Any?> ?: emptyMap()
                linkedMapOf<String, Any?>("type" to subclasses.getElementName(0)) + fields
            }
            is PolymorphicKind, SerialKind.CONTEXTUAL -> given ?: emptyMap<String, Any?>()
            else -> given
        }
    }

    companion object {
        private val VERBS = setOf("GET", "POST", "PUT", "PATCH", "DELETE")
        private val WRAPPERS = setOf("retrofit2.Response", "retrofit2.Call")
        private const val MAX_DEPTH = 8

        /** The Retrofit interfaces of the code (grep retrofit2.http): com/vellazo/forge. */
        val FORGE_SERVICES = listOf(
            "com.vellazo.forge.api.achievement.ForgeAchievementService",
            "com.vellazo.forge.api.balance.ForgeBalanceService",
            "com.vellazo.forge.api.featuredpage.ForgeFeaturedPageService",
            "com.vellazo.forge.api.minigame.ForgeMinigameService",
            "com.vellazo.forge.api.minigame.ForgePublicMinigameService",
            "com.vellazo.forge.api.rewards.ForgeRewardsService",
            "com.vellazo.forge.api.tournament.ForgeTournamentService",
        )
    }
}
