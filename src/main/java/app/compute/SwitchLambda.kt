/*
 * Runs one of many small zero-argument computations, picked by the integer kind, against the
 * single captured value. invoke handles some kinds itself and sends the rest to helper methods
 * that switch on the same kind again. A kind sent to a helper either matches one of that helper's
 * cases or falls into its final else branch, so adding a kind means updating both switches. The
 * two fields are set at construction and never changed. The largest branch finds class-path roots
 * by reading each jar's end of central directory record and listing its entries.
 */
package app.compute

import cc.b1_2
import fc.s0_2
import app.compute.b0_2
import app.compute.i0_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.jvm.internal.Lambda
import rd.c1_2
import rd.d1_2
import rd.j1_2
import rd.p1_2

/**
 * Several small deferred computations bundled in one function object: [kind] selects the one that
 * [invoke] runs, and [captured] is the value it works on.
 */
class SwitchLambda1(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(0), () -> Any? {

  /**
   * Kind 8 is handled here, and every other kind takes the else branch, which invoke reaches only
   * for kind 10.
   */
  fun collectNames(): Collection<*> {
    val captured = captured
    return when (kind) {
      8 -> {
        val scope = captured as kd.s_2
        scope.i(d5.f_2.w0(scope.b, null, 3))
      }
      else -> (captured as nd.q_2).q.d.keys
          .filter { it.b.e().d() && !nd.j_2.c.contains(it) }
          .map { it.i() }
    }
  }

  /**
   * Kinds with no case, such as 18 or anything above 25, fall through to describe and get its
   * parameters message.
   */
  override fun invoke(): Any? {
    val captured = captured
    return when (kind) {
      0 -> {
        val settings = captured as b0_2
        // For example, a.e "A", no b, and one entry n→L in c give ["A", "@n:L"]. When b is set,
        // "under-migration:" plus its e is inserted second.
        buildList<String> {
          add(settings.a.e)
          val migrationLevel = settings.b
          if (migrationLevel != null) {
            add("under-migration:" + migrationLevel.e)
          }
          for ((name, level) in settings.c.entries) {
            add("@" + name + ":" + (level as i0_2).e)
          }
        }.toTypedArray()
      }
      1, 2 -> computeMap()
      3 -> {
        val packageScope = captured as oc.d_2
        val binaryClasses = (d5.f_2.L0(packageScope.c.p, oc.q_2.t[0]) as Map<*, *>).values
        // mapNotNull drops each binary class for which the lookup returns null, so the array may
        // be shorter than the map.
        val scopes = binaryClasses.mapNotNull {
          (packageScope.b.a as nc.a).d.a(packageScope.c, it as tc.b0_2)
        }
        jb.b_2.d0(scopes).toTypedArray<kd.n_2>()
      }
      4 -> {
        val renderer = captured as cd.k_2
        val options = renderer.a
        // Builds a fresh options object and copies each delegated property value into it, then
        // marks the copy and wraps it in a new renderer.
        val copy = cd.q_2()
        val declaredFields = cd.q_2::class.java.declaredFields
        for (field in declaredFields) {
          // static fields are skipped
          if ((field.modifiers and 8) == 0) {
            // Must be set before get, or reflective access to a private field fails.
            field.isAccessible = true
            // Fields that do not hold a pb.a delegate are left at the copy's own default.
            val delegate = field.get(options) as? pb.a<Any?, Any?> ?: continue
            // the result of this prefix check is not used
            be.n_2.c3(field.name, "is", false)
            val owner = cd.q_2::class
            // For example, a field "verbose" yields the getter name "getVerbose", which goes into
            // the property reference passed to getValue.
            val getterName = "get" + field.name.replaceFirstChar { it.uppercaseChar() }
            val value = delegate.getValue(options, kotlin.jvm.internal.u_2(owner, field.name, getterName))
            field.set(copy, cd.o_2(value, copy))
          }
        }
        copy.o(ya.q_2.Y1(copy.n(), listOf(zb.p_2.p, zb.p_2.q)))
        copy.a_2 = true
        cd.k_2(copy)
      }
      // For kind 5 the inner when always takes its first case.
      5 -> when (kind) {
        5 -> (captured as d1_2).b()
        else -> gb.b_2.P1((captured as rd.i0_2).b as b1_2)
      }
      6, 7 -> computeList()
      8 -> collectNames()
      9 -> {
        val substitution = (captured as j1_2).g()
        j1_2.e(substitution)
      }
      10 -> collectNames()
      11, 12 -> computeNameSet()
      13 -> computeList()
      14 -> rd.h_2((captured as rd.k_2).e())
      // Here kind is 15, so the inner when skips its case for 5 and runs the else branch.
      15 -> when (kind) {
        5 -> (captured as d1_2).b()
        else -> gb.b_2.P1((captured as rd.i0_2).b as b1_2)
      }
      16 -> td.m_2.c(td.l_2.CANNOT_COMPUTE_ERASED_BOUND, (captured as c1_2).toString())
      17 -> computeList()
      // Returns the captured value unchanged.
      19 -> captured
      20, 21 -> describe()
      22 -> {
        val serializer = captured as me.f_2
        val descriptor = gb.b_2.A(
            "kotlinx.serialization.Polymorphic",
            ne.c_2.a,
            arrayOf<ne.g_2>(),
            kotlin.jvm.internal.e0_2(25, serializer))
        ne.b_2(descriptor, serializer.a)
      }
      23 -> {
        val descriptor = captured as ne.h_2
        rd.c_2.D(descriptor, descriptor.k)
      }
      24, 25 -> computeList()
      else -> describe()
    }
  }

  fun describe(): String {
    val captured = captured
    return when (kind) {
      20 -> "Unexpected end of input: yet to parse " + (captured as ke.j_2).b()
      // Wraps the captured text in single quotes after the prefix.
      21 -> a0.i_2.u(StringBuilder("Unexpected end of input: yet to parse '"), (captured as ke.s_2).a, '\'')
      else -> "| >> parameters " + (captured as ag.a) + " "
    }
  }

  /**
   * Each case must match the kind invoke routed here. Kind 25 takes the else branch.
   */
  fun computeList(): List<*>? {
    val captured = captured
    return when (kind) {
      6 -> {
        val literal = captured as fd.n_2
        // The first supertype is Comparable applied to literal.d with IN variance.
        val comparableType = literal.b.i().j("Comparable").h()
        val supertypes = mutableListOf<rd.d0_2>(
            gb.b_2.y1(comparableType, listOf(rd.i0_2(literal.d, p1_2.IN_VARIANCE)), null, 2))
        val module = literal.b
        val intType = module.i().s(zb.n_2.INT)
        if (intType == null) {
          // Each missing built-in type calls zb.l_2.a with its own code and then throws
          // NullPointerException.
          zb.l_2.a(59)
          throw NullPointerException()
        }
        val longType = module.i().s(zb.n_2.LONG)
        if (longType == null) {
          zb.l_2.a(60)
          throw NullPointerException()
        }
        val byteType = module.i().s(zb.n_2.BYTE)
        if (byteType == null) {
          zb.l_2.a(57)
          throw NullPointerException()
        }
        val shortType = module.i().s(zb.n_2.SHORT)
        if (shortType == null) {
          zb.l_2.a(58)
          throw NullPointerException()
        }
        val integerTypes = listOf(intType, longType, byteType, shortType)
        // Number is added only when literal.c holds at least one of Int, Long, Byte or Short.
        if (integerTypes.any { literal.c.contains(it) }) {
          val numberType = module.i().j("Number").h()
          if (numberType == null) {
            zb.l_2.a(56)
            throw NullPointerException()
          }
          supertypes.add(numberType)
        }
        supertypes
      }
      7 -> {
        val scope = captured as kd.h_2
        val declared = scope.h()
        val fakeOverrides = ArrayList<cc.c_2>(3)
        val inherited = scope.b.f().d().flatMap { d5.f_2.w0((it as rd.a0_2).p0(), null, 3) }
        // Groups inherited descriptors by name, then splits each group by whether it is a cc.w_2.
        // Only the cc.w_2 group is matched against declared members with that name.
        val byName = inherited.filterIsInstance<cc.c_2>().groupBy { it.name }
        for ((name, group) in byName) {
          val byIsFunction = group.groupBy { it is cc.w_2 }
          for ((isFunction, descriptors) in byIsFunction) {
            val declaredWithName = if (isFunction) {
              declared.filter { it.name == name }
            } else {
              ya.w_2.e
            }
            // fakeOverrides is passed into the callback object, and after the loops it goes to
            // yd.j_2.e.
            dd.l_2.d.h(name, descriptors, declaredWithName, scope.b, fc.s_2(fakeOverrides, scope))
          }
        }
        ya.u_2.x1(yd.j_2.e(fakeOverrides), declared)
      }
      13 -> {
        val scope = captured as pd.u_2
        val context = scope.r
        ya.u_2.J1((context.a as nd.m_2).e.e(scope.s, context.b as xc.f_2))
      }
      17 -> {
        val computation = (captured as sd.l_2).b
        // With no stored computation the safe call yields null rather than a list.
        computation?.invoke() as List<*>?
      }
      24 -> {
        // The !! throws NullPointerException when e is null. Each returned certificate is cast, so
        // another element type throws ClassCastException.
        val handshake = (captured as xe.m_2).e!!
        handshake.a().map { it as X509Certificate }
      }
      else -> {
        val resourceFileSystem = captured as hf.e_2
        val classLoader = resourceFileSystem.b
        val systemFileSystem = resourceFileSystem.c
        // directories on the class path are served from the system file system
        val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
          if (url.protocol == "file") {
            xa.i_2(systemFileSystem, bf.j_2.n(File(url.toURI())))
          } else {
            null
          }
        }
        // jar files on the class path are opened as zip file systems
        val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
          val location = url.toString()
          // Only manifests inside jar:file: URLs count, and a location without "!" is skipped as
          // well.
          if (!be.n_2.c3(location, "jar:file:", false)) {
            return@mapNotNull null
          }
          val suffixStart = be.n_2.K2(location, "!", 6)
          if (suffixStart == -1) {
            return@mapNotNull null
          }
          // substring(4, …) drops the leading "jar:" and stops before "!", so
          // jar:file:/x/a.jar!/META-INF/MANIFEST.MF becomes file:/x/a.jar.
          val zipPath = bf.j_2.n(File(URI.create(location.substring(4, suffixStart))))
          val zipFileSystem = systemFileSystem.j(zipPath).use { fileHandle ->
            var scanOffset = fileHandle.g() - 22
            if (scanOffset < 0L) {
              throw IOException("not a zip: size=" + fileHandle.g())
            }
            // For a 1000-byte file the scan starts at 978 and may go down to max(978 − 65536, 0) =
            // 0.
            val stopOffset = Math.max(scanOffset - 65536L, 0L)
            var record: h.q0_2
            // scan backwards for the end of central directory signature (0x06054b50)
            while (true) {
              val source = gb.b_2.x(fileHandle.h(scanOffset))
              try {
                if (source.B() == 101010256) {
                  // Each two-byte field is masked with 0xffff so it reads as unsigned.
                  val diskNumber = source.r().toInt() and 0xffff
                  val diskWithCentralDirectory = source.r().toInt() and 0xffff
                  val entryCount = (source.r().toInt() and 0xffff).toLong()
                  val totalEntryCount = source.r().toInt() and 0xffff
                  // Rejects spanned archives: the entry count on this disk must equal the total,
                  // and both disk numbers must be 0.
                  if (entryCount != totalEntryCount.toLong() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                    throw IOException("unsupported zip: spanned")
                  }
                  // Skips the four-byte field between the entry counts and the central directory
                  // offset.
                  source.skip(4L)
                  // Masking keeps the offset unsigned, so a raw int of −1 becomes 4294967295.
                  val centralDirectoryOffset = source.B().toLong() and 0xffffffffL
                  val commentByteCount = source.r().toInt() and 0xffff
                  record = h.q0_2(commentByteCount, entryCount, centralDirectoryOffset)
                  source.x(commentByteCount.toLong())
                  break
                }
              } finally {
                source.close()
              }
              // Moves back one byte per attempt until the signature is found or the stop offset is
              // passed.
              scanOffset += -1L
              if (scanOffset < stopOffset) {
                throw IOException("not a zip: end of central directory signature not found")
              }
            }
            // a zip64 locator (0x07064b50) may precede the end of central directory record
            val zip64LocatorOffset = scanOffset - 20
            // The locator is read only when there are more than 20 bytes before the record.
            if (zip64LocatorOffset > 0L) {
              gb.b_2.x(fileHandle.h(zip64LocatorOffset)).use { locator ->
                if (locator.B() == 117853008) {
                  val diskWithZip64Record = locator.B()
                  val zip64RecordOffset = locator.J()
                  // Requires the archive to span exactly one disk, and the zip64 record to sit on
                  // disk 0.
                  if (locator.B() != 1 || diskWithZip64Record != 0) {
                    throw IOException("unsupported zip: spanned")
                  }
                  gb.b_2.x(fileHandle.h(zip64RecordOffset)).use { zip64 ->
                    val signature = zip64.B()
                    if (signature != 101075792) {
                      throw IOException("bad zip: expected " + rd.c_2.A(101075792) + " but was " + rd.c_2.A(signature))
                    }
                    zip64.skip(12L)
                    val diskNumber = zip64.B()
                    val diskWithCentralDirectory = zip64.B()
                    val entryCount = zip64.J()
                    if (entryCount != zip64.J() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                      throw IOException("unsupported zip: spanned")
                    }
                    zip64.skip(8L)
                    val centralDirectoryOffset = zip64.J()
                    // Replaces the count and offset with the zip64 values but keeps the earlier
                    // comment length.
                    record = h.q0_2(record.c, entryCount, centralDirectoryOffset)
                  }
                }
              }
            }
            val entries = ArrayList<hf.f_2>()
            gb.b_2.x(fileHandle.h(record.b)).use { source ->
              var index = 0L
              // Reads exactly record.a central directory entries in sequence, starting at offset
              // record.b.
              while (index < record.a) {
                val entry = rd.c_2.P(source)
                // Every entry's local header offset must lie before the central directory, or the
                // archive is rejected.
                if (entry.g >= record.b) {
                  throw IOException("bad zip: local file header offset >= central directory offset")
                }
                // Only entries accepted by bf.j_2.f are kept for the zip file system.
                if (bf.j_2.f(entry.a)) {
                  entries.add(entry)
                }
                index += 1L
              }
            }
            gf.m0_2(zipPath, systemFileSystem, rd.c_2.k(entries))
          }
          xa.i_2(zipFileSystem, hf.e_2.e)
        }
        ya.u_2.x1(jarRoots, fileRoots)
      }
    }
  }

  /**
   * Returns the empty map ya.x_2.e whenever no value is found, never null.
   */
  fun computeMap(): Map<*, *> {
    val empty = ya.x_2.e
    var map: Map<*, *>? = null
    val captured = captured
    when (kind) {
      1 -> {
        val argument = (captured as lc.k_2).d
        val enumArgument = argument as? rc.k_2
        // Only an enum argument is looked up. Its name picks the entry from lc.e_2.b, and an
        // unknown name gives null.
        val retention = if (enumArgument != null) {
          lc.e_2.b[ad.f_2.e((enumArgument as ic.v_2).b.name).b()] as dc.n_2?
        } else {
          null
        }
        val value = if (retention != null) {
          fd.i_2(ad.b_2.j(zb.p_2.v), ad.f_2.e(retention.name))
        } else {
          null
        }
        if (value != null) {
          map = tb.g0_2.i1(xa.i_2(lc.c_2.c, value))
        }
      }
      else -> {
        val argument = (captured as lc.l_2).d
        // Accepts either an array argument or a single enum argument wrapped in a list. Any other
        // argument leaves the map empty.
        val targets = when (argument) {
          is rc.e_2 -> lc.e_2.a((argument as ic.h_2).a())
          is rc.k_2 -> lc.e_2.a(listOf(argument))
          else -> null
        }
        if (targets != null) {
          map = tb.g0_2.i1(xa.i_2(lc.c_2.b, targets))
        }
      }
    }
    return map ?: empty
  }

  fun computeNameSet(): Set<*>? {
    val captured = captured
    return when (kind) {
      11 -> {
        val memberScope = captured as d5.i_2
        val names = HashSet<ad.f_2>()
        // Collects the names of s0_2 and cc.q0_2 descriptors from every supertype's scope,
        // skipping all other descriptors.
        for (supertype in (memberScope.d as pd.i_2).u.d()) {
          for (descriptor in d5.f_2.w0((supertype as rd.a0_2).p0(), null, 3)) {
            if (descriptor !is s0_2 && descriptor !is cc.q0_2) {
              continue
            }
            names.add((descriptor as cc.l_2).name)
          }
        }
        val functions = (memberScope.d as pd.i_2).l.x
        val classDescriptor = memberScope.d as pd.i_2
        // Adds the resolved names of the class's own functions and properties, using the same name
        // resolver xc.f_2 for both.
        for (function in functions) {
          names.add(r4.s_2.e0(classDescriptor.s.b as xc.f_2, (function as vc.y_2).m))
        }
        val properties = (memberScope.d as pd.i_2).l.y
        val owner = memberScope.d as pd.i_2
        for (property in properties) {
          names.add(r4.s_2.e0(owner.s.b as xc.f_2, (property as vc.g0_2).m))
        }
        ya.q_2.Y1(names, names)
      }
      else -> {
        val scope = captured as pd.p_2
        val nonDeclaredNames = scope.n()
        // When n() returns null the whole result is null, not an empty set.
        if (nonDeclaredNames != null) {
          ya.q_2.Y1(ya.q_2.Y1(scope.m(), scope.c.c.keys), nonDeclaredNames)
        } else {
          null
        }
      }
    }
  }
}
